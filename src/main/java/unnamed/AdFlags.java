package unnamed;

/**
 * An ad's frequency cap settings: the target it counts against and two switches. ENABLED is the
 * switch for reporting ad events through signal holders.
 */
public final class AdFlags {
    public static final Key2 ENABLED = Key2.createBooleanKey("ad_event_signals_enabled", false);

    public final String target;
    public final boolean enabled;
    public final boolean active;

    public AdFlags(String target, boolean enabled, boolean active) {
        this.target = target;
        this.enabled = enabled;
        this.active = active;
    }
}

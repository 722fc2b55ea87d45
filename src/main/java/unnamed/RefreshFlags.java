package unnamed;

/** disabled, when on, turns automatic ad refresh off (interval -1). */
public final class RefreshFlags {
    public static final Key2 disabled = Key2.createBooleanKey("refresh_disabled", false);

    private RefreshFlags() {
    }
}

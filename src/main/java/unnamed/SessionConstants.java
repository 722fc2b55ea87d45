package unnamed;

/** Settings every session's flag list ends with. */
public final class SessionConstants {
    /** A string flag whose value, when set, is added last to the collected flag values. */
    public static final ConfigFlag DEFAULT_CONFIG = new ConfigFlag("session_default_config", "", "");

    private SessionConstants() {
    }
}

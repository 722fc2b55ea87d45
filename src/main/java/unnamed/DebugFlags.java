package unnamed;

/**
 * Flag keys for debug output.
 */
public abstract class DebugFlags {
    /** Logs each request and response body. Off by default. */
    public static final Key2 VERBOSE = Key2.createBooleanKey("debug_verbose_logging", false);
}

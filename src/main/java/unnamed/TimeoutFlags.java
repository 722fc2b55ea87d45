package unnamed;

/** Flags for render timeouts. */
public abstract class TimeoutFlags {
    /** How long, in milliseconds, an ad may take to load its content. */
    public static final Key2 loadTimeout = Key2.createLongKey("render_load_timeout_ms", 60000L);
}

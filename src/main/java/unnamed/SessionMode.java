package unnamed;

/**
 * A mode with two uses: the network a piece of work waits for (DEFAULT: none; FILTERED: an
 * unmetered one) and the kind of ad session (HYBRID and HYBRID_ALT wrap a given WebView).
 */
public enum SessionMode {
    DEFAULT,
    FILTERED,
    HYBRID,
    HYBRID_ALT;

    /** No requirement: the same as DEFAULT. */
    public static final SessionMode NONE = DEFAULT;
}

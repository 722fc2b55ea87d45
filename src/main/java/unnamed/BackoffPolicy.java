package unnamed;

/**
 * Bounds for how far an adjustment may go, e.g. the least and most delay before a retry; DEFAULT
 * is 30 seconds to 5 hours, in milliseconds.
 */
public final class BackoffPolicy {
    public static final BackoffPolicy DEFAULT = new BackoffPolicy(30000L, 18000000L);

    public final long min;
    public final long max;

    public BackoffPolicy(long min, long max) {
        this.min = min;
        this.max = max;
    }
}

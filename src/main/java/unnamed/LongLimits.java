package unnamed;

/**
 * Conversion limits for durations: nanoseconds in a millisecond.
 */
public final class LongLimits {
    public static final long limit = 1_000_000L;

    private LongLimits() {
    }
}

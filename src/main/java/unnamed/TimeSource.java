package unnamed;

/**
 * The monotonic clock durations are measured on: now is nanoseconds since this class loaded.
 */
public final class TimeSource {
    /** The unit now counts in: 1 nanosecond. */
    public static final int precision = 1;
    private static final long ZERO = System.nanoTime();

    public static long now() {
        return System.nanoTime() - ZERO;
    }
}

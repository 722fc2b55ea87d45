package unnamed;

/**
 * The monotonic clock durations are measured on: now is nanoseconds since this class loaded. An
 * instance is a request loader's clock, which also keeps the loader's event counts.
 */
public final class TimeSource extends CounterStore {
    /** The unit now counts in: 1 nanosecond. */
    public static final int precision = 1;
    private static final long ZERO = System.nanoTime();

    public static long now() {
        return System.nanoTime() - ZERO;
    }
}

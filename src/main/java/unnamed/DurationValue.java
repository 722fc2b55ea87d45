package unnamed;

/**
 * Helpers for durations encoded in a long: the value in the upper 63 bits and the unit in the
 * low bit (0 nanoseconds, 1 milliseconds). The largest and smallest millisecond values are
 * infinite.
 */
public final class DurationValue {
    public static final int initFlag = 0;
    public static final long INFINITE = (IoUtils.MAX_MILLIS << 1) + 1L;
    public static final long NEG_INFINITE = (-IoUtils.MAX_MILLIS << 1) + 1L;
    /** Largest millisecond value whose nanoseconds still fit the nanosecond range. */
    public static final long MAX_NANOS_IN_MILLIS = 4611686018426L;

    private DurationValue() {
    }

    public static boolean isInfinite(long duration) {
        return duration == INFINITE || duration == NEG_INFINITE;
    }

    /** Adds a nanosecond value to a millisecond value, keeping nanoseconds while they fit. */
    public static long addMixedRanges(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long resultMillis = millis + nanosAsMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long remainder = nanos - nanosAsMillis * 1000000L;
            return (resultMillis * 1000000L + remainder) << 1;
        }
        return (IoUtils.clampMillis(resultMillis) << 1) + 1L;
    }
}

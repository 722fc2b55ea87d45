package unnamed;

/** Builds the long-encoded durations of DurationValue. */
public final class DurationMath {
    /** Largest nanosecond value an encoded duration holds as nanoseconds. */
    public static final long MAX_NANOS = 4611686018426999999L;

    private DurationMath() {
    }

    /** value in unit, kept as nanoseconds while it fits, else as clamped milliseconds. */
    public static long toDuration(long value, DurationScale unit) {
        long maxInUnit = unit.timeUnit.convert(MAX_NANOS, java.util.concurrent.TimeUnit.NANOSECONDS);
        if (-maxInUnit <= value && value <= maxInUnit) {
            return unit.timeUnit.toNanos(value) << 1;
        }
        return durationOfMillis(IoUtils.clampMillis(unit.timeUnit.toMillis(value)));
    }

    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1L;
    }
}

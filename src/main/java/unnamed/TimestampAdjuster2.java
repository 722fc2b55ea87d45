package unnamed;

/**
 * Adjusts sample timestamps of a stream to a common time base. Unset times are
 * -9223372036854775807 (Long.MIN_VALUE + 1).
 */
public final class TimestampAdjuster2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    public long firstSampleTimestampUs;
    public long timestampOffsetUs = TIME_UNSET;
    public long lastUnadjustedTimestampUs = TIME_UNSET;

    public TimestampAdjuster2(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first sample's time; the two largest values (no time, shared) read as unset. */
    public synchronized long getFirstSampleTimestampUs() {
        boolean unset = firstSampleTimestampUs == Long.MAX_VALUE || firstSampleTimestampUs == Long.MAX_VALUE - 1;
        return unset ? TIME_UNSET : firstSampleTimestampUs;
    }
}

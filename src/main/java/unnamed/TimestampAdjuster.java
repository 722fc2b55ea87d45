/*
 * Maps sample timestamps onto an output timeline by adding one offset, which is fixed by the first
 * sample after a reset. The unwrap methods turn a 33-bit 90 kHz counter into microseconds near the
 * last sample before applying that offset. Long.MIN_VALUE + 1 marks an unset value. A first
 * timestamp of Long.MAX_VALUE means an offset of 0, and Long.MAX_VALUE - 1 means the first
 * timestamp comes from the thread-local. All state is guarded by this object's monitor.
 */
package unnamed;

public final class TimestampAdjuster {
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal();
    public long firstTimestamp;
    public long lastSampleTimestamp;
    public long timestampOffset;

    public TimestampAdjuster() {
        reset(0);
    }

    /**
     * The first call after a reset sets offset = first - timestamp, so that sample maps to the
     * first timestamp. For example, with first 0, a sample of 5000 gives offset -5000 and returns
     * 0, and a later 6000 returns 1000. A missing thread-local value throws a
     * NullPointerException. notifyAll wakes any thread waiting on this monitor.
     */
    public final long adjustSampleTimestamp(long timestamp) {
        synchronized (this) {
            boolean hasOffset;
            synchronized (this) {
                hasOffset = this.timestampOffset != -9223372036854775807L;
            }
            if (!hasOffset) {
                long toAdd = this.firstTimestamp;
                if (toAdd == 9223372036854775806L) {
                    Long threadTs = (Long) this.threadLocalTimestamp.get();
                    if (threadTs == null) {
                        throw null;
                    }
                    toAdd = threadTs.longValue();
                }
                this.timestampOffset = toAdd - timestamp;
                notifyAll();
            }
            this.lastSampleTimestamp = timestamp;
            return this.timestampOffset + timestamp;
        }
    }

    /**
     * The last sample is converted to 90 kHz ticks, and pts is placed in the wrap just below and
     * the wrap just above it, taking the nearer candidate. For example, with last ticks at 2^33 +
     * 100 and pts 50, rounds is 0, and 2^33 + 50 is chosen because it is 50 ticks away.
     */
    public final long closestUnwrapTimestamp(long pts) {
        long result;
        synchronized (this) {
            if (pts == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            long res = pts;
            long lastTs = this.lastSampleTimestamp;
            if (lastTs != -9223372036854775807L) {
                long prevPtsMs = (lastTs * 90000) / 1000000;
                long rounds = ((4294967296L + prevPtsMs) / 8589934592L) - 1;
                long prevRound = (8589934592L * rounds) + pts;
                long nextRound = pts + (8589934592L * (1 + rounds));
                if (Math.abs(prevRound - prevPtsMs) < Math.abs(nextRound - prevPtsMs)) {
                    res = prevRound;
                } else {
                    res = nextRound;
                }
            }
            result = adjustSampleTimestamp((res * 1000000) / 90000);
        }
        return result;
    }

    /**
     * This chooses the first candidate not below the last sample instead of the nearest. With last
     * ticks at 2^33 + 100, pts 200 gives 2^33 + 200, and pts 50 gives 2 * 2^33 + 50.
     */
    public final synchronized long floorUnwrapTimestamp(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long res = pts;
        long lastTs = this.lastSampleTimestamp;
        if (lastTs != -9223372036854775807L) {
            long prevPtsMs = (lastTs * 90000) / 1000000;
            long rounds = prevPtsMs / 8589934592L;
            long currentRound = (8589934592L * rounds) + pts;
            long nextRound = pts + (8589934592L * (1 + rounds));
            if (currentRound >= prevPtsMs) {
                res = currentRound;
            } else {
                res = nextRound;
            }
        }
        return adjustSampleTimestamp((res * 1000000) / 90000);
    }

    public final long getFirstTimestamp() {
        synchronized (this) {
            long ts = this.firstTimestamp;
            // Both special first-timestamp values are reported as unset.
            if (ts == Long.MAX_VALUE || ts == 9223372036854775806L) {
                return -9223372036854775807L;
            }
            return ts;
        }
    }

    /**
     * Each reset clears the last sample, so the next unwrap uses the raw pts. Long.MAX_VALUE fixes
     * the offset at 0, so timestamps pass through unchanged.
     */
    public final void reset(long firstTimestamp) {
        synchronized (this) {
            this.firstTimestamp = firstTimestamp;
            if (firstTimestamp == Long.MAX_VALUE) {
                this.timestampOffset = 0;
            } else {
                this.timestampOffset = -9223372036854775807L;
            }
            this.lastSampleTimestamp = -9223372036854775807L;
        }
    }
}

/*
 * Seek index over a list of chunks, each with a size, byte offset, duration and start time in
 * microseconds, kept in parallel arrays indexed by chunk number. The total duration is the last
 * chunk's start time plus its duration, and getSeekPoints maps a time to the start of one chunk
 * and, where it applies, the next. The arrays are stored as given, and the chunk count is taken
 * from sizes alone.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements ReadableSource {
    public final int chunkCount;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.chunkCount = length;
        // For example, a last chunk starting at 9,000,000 us and lasting 1,000,000 us gives
        // 10,000,000; with no chunks the duration is 0.
        if (length > 0) {
            int i = length - 1;
            this.totalDurationUs = durationsUs[i] + timesUs[i];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override // unnamed.ReadableSource
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override // unnamed.ReadableSource
    public final boolean isSeekable() {
        return true;
    }

    @Override // unnamed.ReadableSource
    public final SeekPoint getSeekPoints(long timeUs) {
        // ArraySearch.floorIndex on the start times picks the chunk whose start becomes the first
        // seek position.
        int index = ArraySearch.floorIndex(this.timesUs, timeUs, true);
        long[] times = this.timesUs;
        long indexTimeUs = times[index];
        long[] chunkOffsets = this.offsets;
        SeekPosition timeOffset = new SeekPosition(indexTimeUs, chunkOffsets[index]);
        // One point is returned twice when the chosen chunk starts at or after the requested time,
        // or is the last chunk; otherwise it is paired with the next chunk. With times 0,
        // 2,000,000 and 4,000,000, an index of 1 for a request at 3,000,000 yields the positions
        // at 2,000,000 and 4,000,000.
        if (indexTimeUs >= timeUs || index == this.chunkCount - 1) {
            return new SeekPoint(timeOffset, timeOffset);
        }
        int i = index + 1;
        return new SeekPoint(timeOffset, new SeekPosition(times[i], chunkOffsets[i]));
    }

    @Override
    public final String toString() {
        String sizesText = Arrays.toString(this.sizes);
        String offsetsText = Arrays.toString(this.offsets);
        String timesText = Arrays.toString(this.timesUs);
        String durationsText = Arrays.toString(this.durationsUs);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-223767796119605L));
        sb.append(this.chunkCount);
        sb.append(StringDecoder.decode(-223849400498229L));
        sb.append(sizesText);
        StringHelpers.appendString(-223888055203893L, sb, offsetsText);
        StringHelpers.appendString(-223935299844149L, sb, timesText);
        StringHelpers.appendString(-223978249517109L, sb, durationsText);
        return StringHelpers.appendAndBuild(-222393406584885L, sb);
    }
}

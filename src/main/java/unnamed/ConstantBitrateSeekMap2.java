/*
 * Maps between playback time and byte position for data stored as equal-size blocks after
 * dataStart. The constructor derives blockCount and durationUs once. getSeekPoints turns a time
 * into a block index, clamps it to the existing blocks and returns that block's start. When that
 * block starts before the requested time and is not the last, the next block's start is paired
 * with it.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap2 implements ReadableSource {

    public final long dataStart;
    public final Format format;
    public final long blockCount;
    public final long durationUs;
    public final int sampleRate;

    public ConstantBitrateSeekMap2(Format format, int sampleRate, long dataStart, long dataEnd) {
        this.format = format;
        this.sampleRate = sampleRate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block, so the duration and the seek range
        // cover whole blocks only.
        this.blockCount = (dataEnd - dataStart) / format.blockSize;
        this.durationUs = indexToTimeUs(blockCount);
    }

    public final long indexToTimeUs(long index) {
        return ArraySearch.scaleLargeValue(index * sampleRate, 1000000L, format.bitrate, RoundingMode.FLOOR);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoint getSeekPoints(long timeUs) {
        long l = sampleRate;
        long blockIndex = format.bitrate * timeUs / (l * 1000000L);
        long j = blockCount;

        // Clamps the index to [0, blockCount - 1]. With blockCount 10, a computed index of 14
        // becomes 9; a blockCount of 0 gives index 0.
        blockIndex = Math.max(0, Math.min(blockIndex, j - 1));
        long blockSize = format.blockSize;
        l = dataStart;
        long seekPointPosition = (blockSize * blockIndex) + l;
        long seekPointTimeUs = indexToTimeUs(blockIndex);
        SeekPosition point = new SeekPosition(seekPointTimeUs, seekPointPosition);
        if (seekPointTimeUs < timeUs) {
            j = blockCount;
            if (blockIndex != j - 1) {
                blockIndex = blockIndex + 1;
                seekPointTimeUs = indexToTimeUs(blockIndex);
                seekPointPosition = blockIndex * format.blockSize + l;
                SeekPosition outPoint = new SeekPosition(seekPointTimeUs, seekPointPosition);
                return new SeekPoint(point, outPoint);
            }
        }
        return new SeekPoint(point, point);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

}

/*
 * Maps between byte positions and playback times for a stream whose seekTable, when present, holds
 * 100 entries: entry i is the byte offset reached at i percent of the duration, scaled so that the
 * data size equals 256. Both lookups interpolate linearly between neighbouring entries and use 256
 * after the last entry. Without a table the stream is not seekable, and both lookups fall back to
 * the start.
 */
package unnamed;

public final class SeekMap implements Seekable {
    public final int bitrate;
    public final int bytesPerFrame;
    public final long dataSize;
    public final long durationUs;
    public final long endOffset;
    public final long startOffset;
    public final long[] seekTable;

    public SeekMap(long startOffset, int bytesPerFrame, long durationUs, int bitrate, long dataSize, long[] seekTable) {
        this.startOffset = startOffset;
        this.bytesPerFrame = bytesPerFrame;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 marks an unknown length and makes endOffset -1 as well.
        this.endOffset = dataSize != -1 ? startOffset + dataSize : -1L;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return this.endOffset;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final long getTimeUs(long position) {
        // Positions within the first bytesPerFrame bytes after startOffset map to time 0.
        if (!isSeekable() || position - this.startOffset <= this.bytesPerFrame) {
            return 0L;
        }
        long[] table = this.seekTable;
        ParcelUtils.checkStateNotNull(table);
        double scaled = (position - this.startOffset) * 256.0d;
        long size = this.dataSize;
        double fraction = scaled / size;
        int index = ArraySearch.floorIndex(table, (long) fraction, true);
        long duration = this.durationUs;
        // Example: durationUs 10,000,000, dataSize 25,600, startOffset 0 and position 12,900 give
        // fraction 129; with index 50, table[50] 128 and table[51] 130, the result is 5,000,000 +
        // 0.5 × 100,000 = 5,050,000.
        long startTime = (index * duration) / 100;
        long startFraction = table[index];
        long endTime = ((index + 1) * duration) / 100;
        long endFraction = index == 99 ? 256L : table[index + 1];
        double interpolation = 0.0d;
        // When neighbouring entries are equal, the division would be by zero, so the segment's
        // start time is returned.
        if (startFraction != endFraction) {
            interpolation = (fraction - startFraction) / (endFraction - startFraction);
        }
        return Math.round(interpolation * (endTime - startTime)) + startTime;
    }

    @Override
    public final SeekPoint getSeekPoints(long timeUs) {
        double d;

        if (!isSeekable()) {
            SeekPosition target = new SeekPosition(0L, this.startOffset + this.bytesPerFrame);
            return new SeekPoint(target, target);
        }
        long duration = this.durationUs;
        long max = Math.max(0L, Math.min(timeUs, duration));
        double percent = (max * 100.0d) / duration;
        if (percent <= 0.0d) {
            d = 0.0d;
        } else if (percent >= 100.0d) {
            d = 256.0d;
        } else {
            int i = (int) percent;
            long[] table = this.seekTable;
            ParcelUtils.checkStateNotNull(table);
            double start = table[i];
            if (i == 99) {
                d = 256.0d;
            } else {
                d = table[i + 1];
            }
            // Interpolate linearly between the two table entries
            d = start + (percent - ((double) i)) * (d - start);
        }
        long size = this.dataSize;
        // The byte offset is kept between bytesPerFrame and dataSize - 1; e.g. percent 25.5 with
        // table[25] 64 and table[26] 66 gives 65, which for dataSize 25,600 is offset 6,500.
        long position = this.startOffset + Math.max((long) this.bytesPerFrame, Math.min(Math.round((d / 256.0d) * size), size - 1));
        SeekPosition target2 = new SeekPosition(max, position);
        return new SeekPoint(target2, target2);
    }
}

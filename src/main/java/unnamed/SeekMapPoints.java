package unnamed;

/**
 * Seeks through a stream's index of keyframes: their file positions and times, in the same order
 * and ascending by time.
 */
public final class SeekMapPoints implements ReadableSource {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public SeekMapPoints(long durationUs, long[] positions, long[] timesUs) {
        this.durationUs = durationUs;
        this.positions = positions;
        this.timesUs = timesUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        // An empty index gives nothing to seek to.
        return timesUs.length > 0;
    }

    @Override
    public SeekPoint getSeekPoints(long timeUs) {
        if (timesUs.length == 0) {
            return new SeekPoint(SeekPosition.START, SeekPosition.START);
        }
        int index = ArraySearch.floorIndex(timesUs, timeUs, true);
        SeekPosition first = new SeekPosition(timesUs[index], positions[index]);
        if (first.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPoint(first, first);
        }
        return new SeekPoint(first, new SeekPosition(timesUs[index + 1], positions[index + 1]));
    }
}

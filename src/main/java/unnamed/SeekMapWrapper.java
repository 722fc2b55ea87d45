package unnamed;

/** Forwards to a seek map, moving every seek position on by the owner's start offset. */
public final class SeekMapWrapper implements ReadableSource {
    public final StreamInputAdapter owner;
    public final ReadableSource seekMap;
    public final ReadableSource delegate;

    public SeekMapWrapper(StreamInputAdapter owner, ReadableSource seekMap, ReadableSource delegate) {
        this.owner = owner;
        this.seekMap = seekMap;
        this.delegate = delegate;
    }

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final SeekPoint getSeekPoints(long timeUs) {
        SeekPoint points = this.seekMap.getSeekPoints(timeUs);
        long offset = this.owner.offset;
        return new SeekPoint(new SeekPosition(points.first.timeUs, points.first.position + offset),
                new SeekPosition(points.second.timeUs, points.second.position + offset));
    }
}

/*
 * Base class that passes duration, seekability and seek-point queries straight to a wrapped
 * ReadableSource. Subclasses may override getDurationUs and getSeekPoints, but isSeekable is
 * final.
 */
package unnamed;

public abstract class ForwardingSource implements ReadableSource {
    public final ReadableSource delegate;

    public ForwardingSource(ReadableSource readableSource) {
        this.delegate = readableSource;
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public SeekPoint getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }
}

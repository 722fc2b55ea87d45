package unnamed;

/** Source of media periods. */
public interface MediaSource {
    MediaPeriod createPeriod(MediaPeriodId id, BufferAllocator allocator, long startPositionUs);

    void releaseSource(MediaPeriod mediaPeriod);

    void maybeThrowSourceError();

    /** The caller starts using this source's periods. */
    void enable(Object caller);

    /** The caller no longer uses this source's periods. */
    void disable(Object caller);
}

package unnamed;

/** Source of media periods. */
public interface MediaSource {
    MediaPeriod createPeriod(MediaPeriodId id, BufferAllocator allocator, long startPositionUs);

    void releaseSource(MediaPeriod mediaPeriod);

    void maybeThrowSourceError();
}

package unnamed;

/**
 * One period of media: prepared through a callback, then read through the sample readers that
 * selectTracks hands out. Positions are in microseconds.
 */
public interface MediaPeriod extends SequenceableLoader {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    /**
     * Fills streams for the selections; a stream whose flag in mayRetainStreamFlags is set may be
     * kept, and streamResetFlags marks the new ones. Returns the position reading starts from.
     */
    long selectTracks(SampleStream[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    /** The position to restart from after a discontinuity, or MIN_VALUE + 1 when there is none. */
    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);
}

/*
 * Stands in for a media period that is created later from mediaSource, forwarding playback calls
 * to it once createPeriod has run. prepare and createPeriod may come in either order; whichever
 * runs second starts preparing the inner period, at the override position if one is set or else at
 * startPositionUs. Callbacks from the inner period are re-reported with this wrapper as their
 * source. Most forwarding methods dereference mediaPeriod without a check, so they need
 * createPeriod to have run first.
 */
package unnamed;

public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public final BufferAllocator allocator;
    public MediaPeriodCallback callback;
    public MediaPeriod mediaPeriod;
    public final MediaPeriodId mediaPeriodId;
    public MediaSource mediaSource;
    /**
     * One-shot position used for preparing and for the first track selection; selectTracks clears
     * it.
     */
    public long preparePositionOverrideUs;
    public final long startPositionUs;

    public MaskingMediaPeriod(MediaPeriodId id, BufferAllocator allocator, long startPositionUs) {
        this.mediaPeriodId = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // -9223372036854775807L marks an unset position
        this.preparePositionOverrideUs = -9223372036854775807L;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Before the inner period exists, this method and isLoading both return false.
        SequenceableLoader playbackControl = this.mediaPeriod;
        return playbackControl != null && playbackControl.continueLoading(loadingInfo);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        SequenceableLoader playbackControl = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        playbackControl.reevaluateBuffer(positionUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        SequenceableLoader playbackControl = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return playbackControl.getBufferedPositionUs();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        SequenceableLoader playbackControl = this.mediaPeriod;
        return playbackControl != null && playbackControl.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        SequenceableLoader playbackControl = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return playbackControl.getNextLoadPositionUs();
    }

    @Override
    public final void maybeThrowPrepareError() {
        // An error from the inner period takes priority. Without an inner period, errors from the
        // source that will create it are surfaced, and with neither, nothing is thrown.
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        MediaSource mediaSource = this.mediaSource;
        if (mediaSource != null) {
            mediaSource.maybeThrowSourceError();
        }
    }

    @Override
    public final void onPrepared(MediaPeriod period) {
        MediaPeriodCallback callback = this.callback;
        int sdkInt = ArraySearch.SDK_INT;
        // Passes this wrapper rather than the inner period, so the callback sees the object it
        // prepared.
        callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriodCallback callback = this.callback;
        int sdkInt = ArraySearch.SDK_INT;
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public final long selectTracks(SampleStream[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams, boolean[] streamResetFlags, long positionUs) {
        long adjustedPositionUs = this.preparePositionOverrideUs;
        // The override applies only when it is set and the requested position equals
        // startPositionUs. E.g. with start 0 and override 5000000, a request for 0 becomes
        // 5000000, while a request for 2000000 is used as is.
        if (adjustedPositionUs == -9223372036854775807L || positionUs != this.startPositionUs) {
            adjustedPositionUs = positionUs;
        }
        // Clearing the override here makes it one-shot, so later selections use the requested
        // position.
        this.preparePositionOverrideUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int sdkInt = ArraySearch.SDK_INT;
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, adjustedPositionUs);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        MediaPeriod period = this.mediaPeriod;
        // If the period is not created yet, only the callback is stored and createPeriod prepares
        // the period later.
        if (period != null) {
            long preparePositionUs = this.preparePositionOverrideUs;
            if (preparePositionUs == -9223372036854775807L) {
                preparePositionUs = this.startPositionUs;
            }
            period.prepare(this, preparePositionUs);
        }
    }

    public final void createPeriod(MediaPeriodId id) {
        long positionUs = this.preparePositionOverrideUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.startPositionUs;
        }
        // mediaSource must be set before this call. Preparation starts here only when prepare
        // already ran, which a non-null callback shows.
        MediaPeriod period = this.mediaSource.createPeriod(id, this.allocator, positionUs);
        this.mediaPeriod = period;
        if (this.callback != null) {
            period.prepare(this, positionUs);
        }
    }
}

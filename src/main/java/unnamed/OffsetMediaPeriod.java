/*
 * Shifts a wrapped MediaPeriod's timeline by offsetUs, with outer time equal to inner time plus
 * the offset. Every position passed down has the offset subtracted, and every position coming back
 * has it added, except the special values Long.MIN_VALUE and Long.MIN_VALUE + 1, which pass
 * through unchanged. prepare stores the outer callback and hands this object down, so inner events
 * reach the callback with the wrapper as their source. Track selection unwraps OffsetSampleStream
 * entries for the inner period and wraps the streams it returns.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public final MediaPeriod mediaPeriod;
    public final long offsetUs;
    public MediaPeriodCallback callback;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }


    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        // Long.MIN_VALUE is kept as it is, because adding the offset to it would give a
        // real-looking position.
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + this.offsetUs;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        // With offsetUs 1000000, an outer position of 3000000 reaches the inner period as 2000000.
        this.mediaPeriod.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final boolean continueLoading(LoadingInfo info) {
        LoadingInfoBuilder builder = new LoadingInfoBuilder();
        builder.playbackSpeed = info.playbackSpeed;
        builder.lastRebufferRealtimeMs = info.lastRebufferRealtimeMs;
        // Only the position is shifted. The playback speed and last rebuffer time are copied
        // unchanged into a fresh LoadingInfo, so the caller's object is not modified.
        builder.positionUs = info.positionUs - this.offsetUs;
        return this.mediaPeriod.continueLoading(new LoadingInfo(builder));
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader loader) {
        MediaPeriod period = (MediaPeriod) loader;
        MediaPeriodCallback callback = this.callback;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public long selectTracks(SampleStream[] streams, boolean[] mayRetainStreamFlags, SampleReader[] sampleReaders, boolean[] streamResetFlags, long positionUs) {
        // Every non-null entry must be an OffsetSampleStream, or the cast throws
        // ClassCastException.
        SampleReader[] innerReaders = new SampleReader[sampleReaders.length];
        for (int i = 0; i < sampleReaders.length; ++i) {
            OffsetSampleStream stream = (OffsetSampleStream) sampleReaders[i];
            innerReaders[i] = (stream != null ? stream.stream : null);
        }
        final long offset = offsetUs;
        long selected = mediaPeriod.selectTracks(streams, mayRetainStreamFlags, innerReaders, streamResetFlags, positionUs - offset);
        for (int i = 0; i < sampleReaders.length; ++i) {
            SampleReader reader = innerReaders[i];
            if (reader == null) {
                sampleReaders[i] = null;
            } else {
                final SampleReader current = sampleReaders[i];
                // A wrapper is rebuilt only when the slot was empty or wrapped a different inner
                // stream, so unchanged selections keep their wrapper objects.
                if (current == null || ((OffsetSampleStream) current).stream != reader) {
                    sampleReaders[i] = new OffsetSampleStream(reader, offset);
                }
            }
        }

        // The inner period answers in its own time, so the offset is added back. An inner 2000000
        // with offset 1000000 returns 3000000.
        return selected + offset;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        long innerPositionUs = positionUs - this.offsetUs;
        mediaPeriod.discardBuffer(innerPositionUs);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final void onPrepared(MediaPeriod period) {
        MediaPeriodCallback callback = this.callback;
        callback.getClass();
        callback.onPrepared(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        long innerPositionUs = positionUs - offsetUs;
        mediaPeriod.prepare(this, innerPositionUs);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
        // Only the position is shifted. The tolerances in parameters are durations, so they are
        // passed on unchanged.
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs - offsetUs, parameters) + offsetUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long positionUs) {
        return mediaPeriod.seekToUs(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = mediaPeriod.readDiscontinuity();
        // Long.MIN_VALUE + 1 is passed through unchanged, and any other value is shifted into
        // outer time.
        return discontinuityUs == -9223372036854775807L ? -9223372036854775807L : discontinuityUs + offsetUs;
    }

}

package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Collects the playback metrics of the current session: its id and a metrics builder, filled from
 * the timeline as the session's period becomes known.
 */
public final class MetricsSessionListener {
    public final PlayerState window = new PlayerState();
    public final PositionInfo period = new PositionInfo();
    public String sessionId;
    public PlaybackMetrics.Builder metricsBuilder;

    /** Drops the session, so a new one can start. */
    public void reset() {
        this.sessionId = null;
        this.metricsBuilder = null;
    }

    /** Records the duration of periodId's window, once the timeline knows it. */
    public void updateTimeline(Timeline timeline, PeriodId periodId) {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (builder == null || periodId == null) {
            return;
        }
        int periodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
        if (periodIndex == -1) {
            return;
        }
        timeline.getPeriod(periodIndex, this.period, false);
        timeline.getWindow(this.period.windowIndex, this.window, 0L);
        if (this.window.durationUs > 0) {
            MediaMetricsBuilders.setMediaDurationMillis(builder, ArraySearch.usToMs(this.window.durationUs));
        }
    }
}

package unnamed;

/**
 * What the player is playing and where: the timeline, the current period and position, the
 * position that was asked for, whether playback is active, and the last error or null.
 */
public final class PlaybackState {
    public final Timeline timeline;
    public final PeriodId period;
    public final long positionUs;
    public final long requestedPositionUs;
    public final boolean active;
    public final PlayerException error;

    public PlaybackState(Timeline timeline, PeriodId period, long positionUs, long requestedPositionUs, boolean active, PlayerException error) {
        this.timeline = timeline;
        this.period = period;
        this.positionUs = positionUs;
        this.requestedPositionUs = requestedPositionUs;
        this.active = active;
        this.error = error;
    }
}

package unnamed;

/** Where playback stands when a loader is asked to continue. */
public final class LoadingInfo {
    public final long positionUs;
    public final float playbackSpeed;
    /** When playback last rebuffered, or MIN_VALUE + 1 if never. */
    public final long lastRebufferRealtimeMs;

    public LoadingInfo(LoadingInfoBuilder builder) {
        this.positionUs = builder.positionUs;
        this.playbackSpeed = builder.playbackSpeed;
        this.lastRebufferRealtimeMs = builder.lastRebufferRealtimeMs;
    }
}

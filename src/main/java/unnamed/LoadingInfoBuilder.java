package unnamed;

/** Mutable fields of a LoadingInfo. */
public final class LoadingInfoBuilder {
    public long positionUs = -9223372036854775807L;
    public float playbackSpeed = -3.4028235E38f;
    public long lastRebufferRealtimeMs = -9223372036854775807L;
}

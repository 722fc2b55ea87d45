package unnamed;

/**
 * Buffer durations in milliseconds that a player's load control is set up with. Writers and
 * readers lock on the instance.
 */
public final class LoadControlSettings {
    public long minBufferMs;
    public long maxBufferMs;
    public long minPlaybackMs;
    public long minRebufferMs;
}

package unnamed;

/** What a load control weighs when asked whether to keep loading or start playing. */
public final class LoadParameters {
    public final MediaSourceId mediaSourceId;
    public final long bufferedUs;
    public final float playbackSpeed;
    public final boolean playing;
    public final boolean rebuffering;
    public final long targetDurationUs;

    public LoadParameters(MediaSourceId mediaSourceId, long bufferedUs, float playbackSpeed, boolean playing,
            boolean rebuffering, long targetDurationUs) {
        this.mediaSourceId = mediaSourceId;
        this.bufferedUs = bufferedUs;
        this.playbackSpeed = playbackSpeed;
        this.playing = playing;
        this.rebuffering = rebuffering;
        this.targetDurationUs = targetDurationUs;
    }
}

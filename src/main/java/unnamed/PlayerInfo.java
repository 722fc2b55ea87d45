package unnamed;

/**
 * What a player is doing at one moment: its timeline, the period playing and the one loading,
 * how far it has buffered, its playback state (1 idle, 2 buffering, 3 ready, 4 ended) and the
 * tracks it selected.
 */
public final class PlayerInfo {
    public Timeline timeline = Timeline.EMPTY;
    public PeriodId playingId;
    public PeriodId loadingId;
    public long bufferedPosition;
    public long totalBufferedDuration;
    public int playbackState = 1;
    public boolean isLoading;
    public final Result trackResult = new Result();

    /** The outcome of the last track selection. */
    public static final class Result {
        public Object tracks = PlayerTracks.EMPTY;
    }
}

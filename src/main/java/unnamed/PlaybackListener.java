package unnamed;

/** Hears a player's playback state (1 idle, 2 buffering, 3 ready, 4 ended) and its errors, on its app thread. */
public interface PlaybackListener {
    void onPlaybackStateChanged(int playbackState);

    void onPlayerError(Exception error);

    /** The size of the video track, once its format is known. */
    void onVideoSizeChanged(int width, int height);
}

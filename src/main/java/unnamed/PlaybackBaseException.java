package unnamed;

/** An error in playback, with its error code and when it happened (elapsed realtime, ms). */
public class PlaybackBaseException extends Exception {
    public final int errorCode;
    public final long timestampMs;

    public PlaybackBaseException(String message, Throwable cause, int errorCode, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }
}

package unnamed;

/**
 * An overlay could not be made or shown.
 */
public final class OverlayException extends Exception {

    public OverlayException(String message) {
        super(message);
    }

    public OverlayException(Throwable cause) {
        super(cause);
    }
}

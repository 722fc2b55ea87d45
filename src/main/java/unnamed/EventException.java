package unnamed;

/** An ad event that could not be dispatched, with its error code. */
public final class EventException extends ErrorCodeException {
    public EventException(int errorCode, String message) {
        super(errorCode, message);
    }
}

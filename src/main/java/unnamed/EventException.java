package unnamed;

/** An ad event that could not be dispatched, with its error code. */
public class EventException extends ErrorCodeException {
    public EventException(int errorCode, String message) {
        super(errorCode, message);
    }

    /** With a cause the error code is 1, as in ErrorCodeException. */
    public EventException(String message, Throwable cause) {
        super(message, cause);
    }
}

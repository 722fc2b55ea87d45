package unnamed;

/** A call that ended with a non-success status code. */
public final class StatusException extends ErrorCodeException {
    public StatusException(int status, String message) {
        super(status, message);
    }
}

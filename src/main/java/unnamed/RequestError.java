package unnamed;

/** A network request that failed, with the reason. */
public class RequestError extends ExtraHolder {
    public RequestError(String message) {
        super(message);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}

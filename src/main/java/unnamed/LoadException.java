package unnamed;

/**
 * A failure while loading or creating an ad's view, with its cause. The ad's converters let it
 * through as the EventException they declare, with error code 1.
 */
public class LoadException extends EventException {
    public LoadException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }

    public LoadException(String message) {
        super(message, null);
    }
}

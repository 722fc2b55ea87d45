package unnamed;

/** A failure while loading or creating an ad's view, with its cause. */
public class LoadException extends Exception {
    public LoadException(Throwable cause) {
        super(cause);
    }

    public LoadException(String message) {
        super(message);
    }
}

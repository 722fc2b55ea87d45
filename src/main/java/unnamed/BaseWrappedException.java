package unnamed;

/** Base of the exceptions that wrap a cause, or stand for a failure with none. */
public class BaseWrappedException extends Exception {
    public BaseWrappedException() {
    }

    public BaseWrappedException(Throwable cause) {
        super(cause);
    }
}

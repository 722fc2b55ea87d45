package unnamed;

/** A module could not be loaded: no usable version, or the loader failed. */
public class LoaderException extends Exception {
    public LoaderException(String message) {
        super(message);
    }

    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}

package unnamed;

/**
 * An ad could not be rendered.
 */
public class AdException extends LoadException {
    public AdException(Throwable cause) {
        super(cause);
    }
}

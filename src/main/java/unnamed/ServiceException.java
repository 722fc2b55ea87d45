package unnamed;

/** The ad service could not be reached or failed. */
public final class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}

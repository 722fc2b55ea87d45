package unnamed;

/** A view could not be taken out of its parent. */
public final class ViewDetachException extends ConfigurationException {
    public ViewDetachException(String message) {
        super(message);
    }
}

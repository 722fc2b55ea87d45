package unnamed;

/** A remote creator could not be loaded from the services package. */
public class RemoteObjectCreatorException extends Exception {
    public RemoteObjectCreatorException(String message) {
        super(message);
    }

    public RemoteObjectCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}

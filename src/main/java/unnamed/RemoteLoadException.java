package unnamed;

/** Loading remote code or a remote service failed. */
public class RemoteLoadException extends Exception {
    public RemoteLoadException(String message) {
        super(message);
    }

    public RemoteLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public RemoteLoadException(Throwable cause) {
        super(cause);
    }
}

package unnamed;

/** The needed services are missing or too old, but the user can repair them. */
public final class ServicesRepairableException extends Exception {
    public ServicesRepairableException(String message) {
        super(message);
    }
}

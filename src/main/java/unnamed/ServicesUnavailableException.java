package unnamed;

/** The needed services are missing or too old and cannot be repaired. */
public final class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException() {
    }
}

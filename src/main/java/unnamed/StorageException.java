package unnamed;

/** Stored state could not be written. */
public final class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}

package unnamed;

/** A response from which the expected value could not be taken. */
public final class ExtractionException extends RequestException {
    public ExtractionException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * Checked exception carrying either a message or a cause.
 */
public final class SdkException extends Exception {
    public SdkException(String s) {
        super(s);
    }
    
    public SdkException(Throwable t) {
        super(t);
    }
}

/*
 * A checked exception built from either a message or a cause.
 */
package unnamed;

public final class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
    
    public SdkException(Throwable cause) {
        super(cause);
    }
}

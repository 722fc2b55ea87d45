package unnamed;

/** Thrown when an APK's signing data is missing or malformed. */
public class SignatureFormatException extends Exception {
    public SignatureFormatException(String message) {
        super(message);
    }

    public SignatureFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}

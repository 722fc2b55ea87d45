package unnamed;

/** An ad load that failed, with its error code. */
public final class AdLoadException extends ErrorCodeException {
    public AdLoadException(int errorCode, String message) {
        super(errorCode, message);
    }
}

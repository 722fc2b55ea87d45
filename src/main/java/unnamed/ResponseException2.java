package unnamed;

/**
 * A failed ad response, with its error code.
 */
public final class ResponseException2 extends ErrorCodeException {
    public ResponseException2(int errorCode) {
        super(errorCode);
    }

    public ResponseException2(int errorCode, String message) {
        super(errorCode, message);
    }
}

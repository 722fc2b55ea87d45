package unnamed;

/** The server answered an open with a response code outside 2xx. */
public final class ResponseCodeException extends NetworkException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, String message) {
        super(message != null ? message : "Response code: " + responseCode, null, 2004, 1);
        this.responseCode = responseCode;
    }
}

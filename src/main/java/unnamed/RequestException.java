package unnamed;

/** A request the server refused; the message names the request. */
public class RequestException extends TaskException {
    public RequestException(String message) {
        super(message);
    }
}

package unnamed;

/** A request the server refused; the message names the request. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}

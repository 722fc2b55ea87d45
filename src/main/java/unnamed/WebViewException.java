package unnamed;

/**
 * A web view could not be created or asked about its state.
 */
public class WebViewException extends Exception {
    public WebViewException(String message) {
        super(message);
    }
}

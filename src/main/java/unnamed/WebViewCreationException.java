package unnamed;

/** An ad web view could not be built; the cause tells why. */
public class WebViewCreationException extends AdException {
    public WebViewCreationException(Throwable cause) {
        super(cause);
    }
}

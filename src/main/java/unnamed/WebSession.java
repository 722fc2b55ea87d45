package unnamed;

/** The controller of a session that runs in the ad's own WebView, set by the session. */
public final class WebSession extends WebViewController {
    public WebSession(String name) {
        super(name);
    }
}

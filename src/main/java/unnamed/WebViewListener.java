package unnamed;

/** The listener a loaded web view is handed back in, once its bridge is ready. */
public final class WebViewListener {
    public final WebViewBridge2 bridge;

    public WebViewListener(WebViewBridge2 bridge) {
        this.bridge = bridge;
    }
}

package unnamed;

/** How a web ad session reaches its scripts: in the ad's own WebView, or in one of its own. */
public enum SessionType {
    WEBVIEW,
    WEBVIEW_SCRIPT,
    NATIVE
}

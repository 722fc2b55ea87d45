package unnamed;

public enum SessionType {
    WEBVIEW, WEBVIEW_SCRIPT
}

package unnamed;

/**
 * Loads content into a bridge's web view; posted so the load runs on the main thread. Kinds 2 and
 * 3 load the text as an HTML page; kinds 0 and 1 load it as a URL.
 */
public final class WebViewRunnable implements Runnable {
    public final WebViewBridge2 bridge;
    public final String content;
    public final int kind;

    public WebViewRunnable(WebViewBridge2 bridge, String content, int kind) {
        this.bridge = bridge;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            case 3:
                this.bridge.webView.loadData(this.content, "text/html", "UTF-8");
                return;
            default:
                this.bridge.webView.loadUrl(this.content);
        }
    }
}

package unnamed;

/**
 * A future completed with its web view once the view's content has loaded.
 */
public final class WebViewResult extends ListenableTask {
    public final AdWebView webView;

    public WebViewResult(AdWebView webView) {
        this.webView = webView;
    }
}

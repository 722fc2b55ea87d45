package unnamed;

/** The ad web view a WebViewController works on. */
public final class WebViewHost {
    public final AdWebView webView;

    public WebViewHost(AdWebView webView) {
        this.webView = webView;
    }
}

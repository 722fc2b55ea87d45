package unnamed;

import android.webkit.WebView;

/**
 * Owns an ad's web view: delegate hears the view's actions, viewState tracks whether it is shown,
 * and eventSink takes the events it sends out.
 */
public final class WebViewOwner {
    public final WebView webView;
    public final SignalState viewState = new SignalState();
    public ActionCallbacks delegate;
    public RequestBuilder4 eventSink;

    public WebViewOwner(WebView webView) {
        this.webView = webView;
    }

    /** The view to show; AdException when it cannot be shown. */
    public final WebView getWebView() throws AdException {
        return this.webView;
    }
}

package unnamed;

import android.webkit.WebView;

/** Wraps web views in the support glue. */
public final class WebGlueFactory {
    public static final WebGlueFactory factory = new WebGlueFactory();

    public WebGlue createWebView(WebView webView) {
        return new WebGlue(webView);
    }
}

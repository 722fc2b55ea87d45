package unnamed;

import android.webkit.WebView;

/** A web view as the support glue drives it; without glue each call fails as unsupported. */
public final class WebGlue {
    /** The glue level this build offers, the one the listener calls need. */
    public static final int version = WebMessageListenerCompat.a;

    public final WebView webView;

    public WebGlue(WebView webView) {
        this.webView = webView;
    }

    public void removeWebMessageListener(String jsObjectName) {
        throw WebFeatureState.unsupported();
    }
}

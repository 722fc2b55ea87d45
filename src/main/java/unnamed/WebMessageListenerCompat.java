package unnamed;

import android.webkit.WebView;

import java.util.Set;

/**
 * Adds a listener for the messages a web view's page posts to a named JavaScript object (the web
 * view support library's call). This build carries no support library glue, so web message
 * listeners are unsupported and adding one fails.
 */
public final class WebMessageListenerCompat {
    /** The glue level the listener calls need. */
    public static final int a = 1;

    private WebMessageListenerCompat() {
    }

    public static void a(WebView webView, String jsObjectName, Set allowedOriginRules, FieldWriter listener) {
        throw new UnsupportedOperationException("Web message listeners are not supported by this web view");
    }
}

package unnamed;

import android.webkit.WebView;
import java.util.Map;

/**
 * The bridge of a script session: on attach it builds its own hidden WebView, with JavaScript on
 * and file and content access off, for the session's verification scripts.
 */
public final class WebViewScriptRequest extends WebViewMessenger {
    public final Map resources;
    public WebView webView;

    public WebViewScriptRequest(String name, Map resources) {
        super(name);
        this.resources = resources;
    }

    @Override
    public void onAttached() {
        WebView view = new WebView(PackageQueries.INSTANCE.context);
        this.webView = view;
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setAllowContentAccess(false);
        view.getSettings().setAllowFileAccess(false);
        view.setWebViewClient(new RoutingWebViewClient(this, 0));
        this.webViewRef = new WeakViewRef(view);
    }
}

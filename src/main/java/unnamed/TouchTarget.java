package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A web view that hosts a search-style ad: URLs under its prefix load in place; the client
 * reports the others to the callback and finishes by giving the view its height.
 */
public final class TouchTarget {
    public final Context context;
    public final WebView webView;
    public final String urlPrefix;
    public IAdCallback callback;
    public DeepLinkResolver deepLinkResolver;
    /** The same resolver, read by the touch listener. */
    public DeepLinkResolver linkResolver;

    public TouchTarget(Context context, WebView webView, String urlPrefix, IAdCallback callback, DeepLinkResolver resolver) {
        this.context = context;
        this.webView = webView;
        this.urlPrefix = urlPrefix;
        this.callback = callback;
        this.deepLinkResolver = resolver;
        this.linkResolver = resolver;
    }

    public String getUrlPrefix() {
        return this.urlPrefix;
    }

    /** Gives the view the full width and the height in pixels; 0 collapses it. */
    public void finishWithCode(int height) {
        if (this.webView != null) {
            this.webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }
}

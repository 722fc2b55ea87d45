package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * The chrome client of an ad web view, kept with the container the view is shown in. A page's
 * full-screen custom view is shown in the overlay that shows the view; without one it is hidden at once.
 */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdContainerView container;

    public AdWebChromeClient(AdContainerView container) {
        this.container = container;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        OverlayActivity overlay = this.container.getAdWebView();
        if (overlay == null) {
            callback.onCustomViewHidden();
            return;
        }
        overlay.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        OverlayActivity overlay = this.container.getAdWebView();
        if (overlay != null) {
            overlay.hideCustomView();
        }
    }
}

package unnamed;

import android.webkit.WebChromeClient;

/** The chrome client of an ad web view, kept with the container the view is shown in. */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdContainerView container;

    public AdWebChromeClient(AdContainerView container) {
        this.container = container;
    }
}

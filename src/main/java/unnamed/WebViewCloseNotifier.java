/*
 * Forwards a close event from the ad web view to the ad size object that the view returns. Every
 * mode runs the same code, so mode does not change behaviour. When getAdSize returns null, the
 * close is dropped and no error is raised.
 */
package unnamed;

public final class WebViewCloseNotifier extends AdEventListener2 {
    public final int mode;
    public final AdWebViewInterface webView;

    public WebViewCloseNotifier(AdWebViewInterface adWebViewInterface, int i) {
        this.mode = i;
        this.webView = adWebViewInterface;
    }

    @Override
    public final void onClose() {
        switch (this.mode) {
            case 0:
                if (this.webView.getAdSize() != null) {
                    this.webView.getAdSize().notifyClose();
                    return;
                }
                return;
            case 1:
                if (this.webView.getAdSize() != null) {
                    this.webView.getAdSize().notifyClose();
                    return;
                }
                return;
            case 2:
                if (this.webView.getAdSize() != null) {
                    this.webView.getAdSize().notifyClose();
                    return;
                }
                return;
            default:
                if (this.webView.getAdSize() != null) {
                    this.webView.getAdSize().notifyClose();
                    return;
                }
                return;
        }
    }
}

package unnamed;

import android.webkit.WebView;

/** Destroys a web session's WebView, taken when the task is made, once its grace period ends. */
public final class ClearWebViewTask implements Runnable {
    public final WebView webView;

    public ClearWebViewTask(WebViewSession session) {
        this.webView = session.webView;
    }

    @Override
    public void run() {
        if (this.webView != null) {
            this.webView.destroy();
        }
    }
}

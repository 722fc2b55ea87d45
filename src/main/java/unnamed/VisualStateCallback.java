package unnamed;

import android.webkit.WebView;

/**
 * The platform callback posted for a visual state request; it tells the request's listener of
 * completion.
 */
public final class VisualStateCallback extends WebView.VisualStateCallback {
    public final VisualStateListener callback;

    public VisualStateCallback(VisualStateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(long requestId) {
        this.callback.onComplete(requestId);
    }
}

package unnamed;

import android.webkit.WebView;

/**
 * The platform callback posted for a visual state request. The listener of the request is not
 * handed on, so completion is not reported further.
 */
public final class VisualStateCallback extends WebView.VisualStateCallback {
    @Override
    public void onComplete(long requestId) {
    }
}

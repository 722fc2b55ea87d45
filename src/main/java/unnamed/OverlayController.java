package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Shows an ad web view as a window overlay above an ad container. OverlayEventListener sizes,
 * places and tears it down; scrollListener keeps it beside its anchor while the page scrolls.
 */
public final class OverlayController {

    public final WebViewFactory webViewFactory;
    public final SettingsHandler settings;
    /** Set while an overlay is shown, so teardown can remove it from the container's observer. */
    public PopupScrollListener scrollListener;
    /** Resizes the ad into a popup when the ad asks for it with its parameters. */
    public OverlayPopupAd handler;
    /** Takes the events the overlay sends out, as WebViewOwner's does for its web view. */
    public RequestBuilder4 eventSink;

    public OverlayController(WebViewFactory webViewFactory, SettingsHandler settings) {
        this.webViewFactory = webViewFactory;
        this.settings = settings;
    }

    /**
     * Converts a size given in dp by value, or defaultDp when value is empty or not a number, to
     * pixels of context's display.
     */
    public static int toPixels(int defaultDp, Context context, String value) {
        int dp = defaultDp;
        if (value != null && !value.isEmpty()) {
            try {
                dp = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                dp = defaultDp;
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Makes a new, still hidden, web view for container; the caller adds it to windowManager.
     */
    public final View createOverlay(FrameLayout container, WindowManager windowManager) throws OverlayException {
        AdWebViewInterface webView;
        try {
            webView = this.webViewFactory.create(new AdSizeParcel(), null, null);
        } catch (Exception e) {
            throw new OverlayException(e);
        }
        View view = webView.getView();
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    /** Hides or shows the overlay's anchor listener; without an overlay there is nothing to do. */
    public final void dismiss(boolean visible) {
        PopupScrollListener listener = this.scrollListener;
        if (listener != null && !visible) {
            listener.frame.getViewTreeObserver().removeOnScrollChangedListener(listener);
            this.scrollListener = null;
        }
    }
}

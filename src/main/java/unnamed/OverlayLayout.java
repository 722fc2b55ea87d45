package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The root view of the full-screen overlay, which holds the ad's web view and its controls. The
 * debug text, layout option and ad unit the overlay passes along change nothing in the layout.
 */
public final class OverlayLayout extends RelativeLayout {
    public OverlayLayout(Context context, Object debugText, Object layoutOption, Object adUnit) {
        super(context);
    }
}

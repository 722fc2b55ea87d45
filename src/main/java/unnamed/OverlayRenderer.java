package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

/**
 * Draws a native ad's assets into the publisher's views and wires their clicks and touches.
 */
public interface OverlayRenderer {

    void render(View view, View container, Map assets, Map clickableAssets, boolean clickEnabled, ImageView.ScaleType scaleType);

    /** As render, for a click gesture mode other than the default 0. */
    void render(View view, View container, Map assets, Map clickableAssets, boolean clickEnabled, ImageView.ScaleType scaleType, int gestureMode);

    /** Restores saved renderer state; false when the bundle holds none that fits. */
    boolean restore(Bundle bundle);

    void renderInto(View ownerView, Map assets, Map metadata, ImageView.ScaleType scaleType);

    void attach(View view, Map assets, Map extras, View.OnClickListener clickListener, View.OnTouchListener touchListener);

    void clearView(View view);

    /** Drops every view and listener the renderer holds. */
    void detach();
}

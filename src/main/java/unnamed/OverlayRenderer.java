package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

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

    void removeKey(String key);

    void reset();

    void renderSlot(String slot);

    /** Performs a click described by the bundle. */
    void submitClick(Bundle bundle);

    /** Reports a touch event described by the bundle. */
    void submitTouch(Bundle bundle);

    /** The swipe direction the renderer accepts. */
    int getAllowedDirection();

    JSONObject buildJson(View view, Map metadata, Map assets, ImageView.ScaleType scaleType);

    JSONObject buildJsonExtras(View view, Map metadata, Map assets, ImageView.ScaleType scaleType);

    /** Whether a click on the ad view is to be acted on. */
    boolean shouldHandleClick();

    void recordClick();

    void handleTouch(View view, MotionEvent event);

    /** Makes view a click target. */
    void registerView(View view);
}

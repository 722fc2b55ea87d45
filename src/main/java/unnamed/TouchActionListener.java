/*
 * Handles touches for one of two targets, chosen by actionId. It never consumes the event, since
 * every path returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchActionListener implements View.OnTouchListener {

    public final int actionId;
    public final Object target;

    public TouchActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (actionId) {
            case 0:
                AdServiceHub adServiceHub = (AdServiceHub) target;
                adServiceHub.getClass();
                if ((Boolean) SharedDefaults.instance.values.get(AppConfig.TOUCH_DOWN_TRACKING) && motionEvent != null) {
                    // Action 0 is ACTION_DOWN, so only down events are stored, while the enabled
                    // flag is set for every touch.
                    if (motionEvent.getAction() == 0) {
                        adServiceHub.touchTracker.lastEvent = motionEvent;
                    }
                }
                adServiceHub.touchState.enabled = true;
                if (view != null) {
                    // Calls the view's click handling on every touch action, not only on a tap.
                    view.performClick();
                    return false;
                }
                return false;
            default:
                TouchTarget touchTarget = (TouchTarget) target;
                DeepLinkResolver deepLinkResolver = touchTarget.linkResolver;
                // Without a link resolver the touch is ignored.
                if (deepLinkResolver != null) {
                    deepLinkResolver.resolver.onTouchEvent(motionEvent);
                }
                return false;
        }
    }
}

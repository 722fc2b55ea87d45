package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * One snapshot of an ad view's place on screen, handed to every ActivityListener.
 */
public final class ActivityEvent {

    /** The view is shown to the user. */
    public final boolean active;
    /** Any part of the view lies on screen. */
    public final boolean visible;
    /** The view's rectangle in screen coordinates. */
    public final Rect bounds;
    public final Rect visibleRect;
    public final Rect contentRect;
    public final Rect windowRect;
    public final Rect stableRect;
    public final Rect safeRect;
    /** Display cutouts as Rects; null when none are known. */
    public final List cutouts;
    public final int orientation;
    public final int rotation;
    /** The view's visibility, as View.getVisibility gives it. */
    public final int viewState;
    public final String viewInfo;

    public ActivityEvent(boolean active, boolean visible, Rect bounds, Rect visibleRect, Rect contentRect,
            Rect windowRect, Rect stableRect, Rect safeRect, List cutouts, int orientation, int rotation,
            int viewState, String viewInfo) {
        this.active = active;
        this.visible = visible;
        this.bounds = bounds;
        this.visibleRect = visibleRect;
        this.contentRect = contentRect;
        this.windowRect = windowRect;
        this.stableRect = stableRect;
        this.safeRect = safeRect;
        this.cutouts = cutouts;
        this.orientation = orientation;
        this.rotation = rotation;
        this.viewState = viewState;
        this.viewInfo = viewInfo;
    }
}

/*
 * Listens for scroll changes and moves a popup window to follow the frame. On each scroll, it
 * reads the frame's visible rectangle in screen coordinates and picks its bottom edge for either
 * of two position values and its top edge otherwise. It subtracts offset and applies the result as
 * the popup's y through the window manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Keeps the popup window at the top or bottom edge of the frame's visible area while it scrolls.
 */
public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout frame;
    public final AdWebViewInterface anchorHolder;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public PopupScrollListener(FrameLayout fl, AdWebViewInterface av, String s, WindowManager.LayoutParams lp, int n, WindowManager wm) {
        this.frame = fl;
        this.anchorHolder = av;
        this.position = s;
        this.layoutParams = lp;
        this.offset = n;
        this.windowManager = wm;
    }

    @Override
    public final void onScrollChanged() {
        Rect visibleRect = new Rect();
        // getGlobalVisibleRect returns false when no part of the frame is visible; the popup then
        // keeps its last position.
        if (this.frame.getGlobalVisibleRect(visibleRect)) {
            View popupRoot = this.anchorHolder.getView();
            // No window token means the popup view is not attached to a window, so updating its
            // layout is skipped.
            if (popupRoot.getWindowToken() == null) return;
            if (StringDecoder.decode(-588449174255669L).equals(this.position)
                    || StringDecoder.decode(-588457764190261L).equals(this.position)) {
                // For example, a visible bottom of 900 and an offset of 50 give y = 850.
                this.layoutParams.y = visibleRect.bottom - this.offset;
            } else {
                this.layoutParams.y = visibleRect.top - this.offset;
            }
            View popupRoot2 = this.anchorHolder.getView();
            // The shared layoutParams object is changed in place before it is applied.
            this.windowManager.updateViewLayout(popupRoot2, this.layoutParams);
        }
    }
}

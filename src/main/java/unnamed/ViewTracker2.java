package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Follows the ad view: viewState is the visible share of its area in percent (0 to 100) once
 * measured, -1 before any view is set, -2 while the view is set but not measured, and -3 when the
 * view has gone.
 */
public final class ViewTracker2 {
    public final Context context;
    public final NetworkCallbackState network;
    public volatile Reference viewRef;
    public volatile long viewState = -1L;

    public ViewTracker2(Context context, NetworkCallbackState network) {
        this.context = context;
        this.network = network;
    }

    public void setView(View view) {
        viewRef = new WeakReference(view);
        viewState = -2L;
        refresh();
    }

    /** Measures the view again. */
    public void refresh() {
        Reference ref = viewRef;
        if (ref == null) {
            return;
        }
        View view = (View) ref.get();
        if (view == null) {
            viewState = -3L;
            return;
        }
        long area = (long) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            viewState = area <= 0 ? -2L : 0L;
            return;
        }
        viewState = (long) visible.width() * visible.height() * 100 / area;
    }

    public void check() {
        refresh();
    }
}

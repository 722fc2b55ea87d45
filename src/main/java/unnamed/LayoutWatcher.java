/*
 * Registers one global-layout listener in up to two places, once per instance: on the activity
 * window's decor view, and through a GlobalLayoutTracker on the watched view. The attached flag
 * makes every later attach call return immediately.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class LayoutWatcher {
    public Activity activity;
    public final View listener;
    public final OnGlobalLayoutListener layoutListener;
    public boolean attached;
    public boolean registered;
    public boolean laidOut;

    public LayoutWatcher(Activity activity, View listener, OnGlobalLayoutListener layoutListener) {
        this.activity = activity;
        this.listener = listener;
        this.layoutListener = layoutListener;
    }

    /**
     * If the activity, its window or its decor view is missing, the window registration is skipped
     * silently, but the tracker step below still runs.
     */
    public final void attach() {
        if (this.attached) {
            return;
        }

        ViewTreeObserver observer = null;
        Activity act = this.activity;
        OnGlobalLayoutListener l = this.layoutListener;
        if (act != null) {
            Window window = act.getWindow();
            if (window != null) {
                View decor = window.getDecorView();
                if (decor != null) {
                    observer = decor.getViewTreeObserver();
                }
            }
            if (observer != null) {
                observer.addOnGlobalLayoutListener(l);
            }
        }

        AdEvent adEvent = AppGlobals.INSTANCE.adEvents;
        OnGlobalLayoutListener holder = this.layoutListener;
        View watched = this.listener;
        GlobalLayoutTracker tracker = new GlobalLayoutTracker(watched, holder);
        // The tracker holds the view through a weak reference, so the view may already have been
        // collected; a collected view or a dead observer skips the attach.
        View view = (View) ((WeakReference) tracker.viewRef).get();
        ViewTreeObserver viewObserver = view != null ? view.getViewTreeObserver() : null;
        if (viewObserver != null && viewObserver.isAlive()) {
            tracker.attachTo(viewObserver);
        }

        // The flag is set even when neither registration happened, so a later call does not retry
        // once the window or view becomes available.
        this.attached = true;
    }
}

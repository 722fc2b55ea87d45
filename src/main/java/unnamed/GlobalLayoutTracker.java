package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import java.lang.ref.WeakReference;

/**
 * Watches a view's layout for a listener that both it and the view hold only weakly. Once the
 * listener is collected, the next layout pass unregisters this tracker.
 */
public final class GlobalLayoutTracker implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<View> viewRef;
    public final WeakReference<View> viewReference;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public GlobalLayoutTracker(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.viewRef = new WeakReference<>(view);
        this.viewReference = this.viewRef;
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        View view = viewRef.get();
        ViewTreeObserver observer = view != null ? view.getViewTreeObserver() : null;
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    public void attach(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(this);
    }

    public void attachTo(ViewTreeObserver observer) {
        attach(observer);
    }

    public void register(ViewTreeObserver observer) {
        attach(observer);
    }
}

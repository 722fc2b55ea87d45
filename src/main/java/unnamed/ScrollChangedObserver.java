package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import java.lang.ref.WeakReference;

/**
 * Watches a view's scrolling for a listener that both it and the view hold only weakly. Once the
 * listener is collected, the next scroll unregisters this tracker.
 */
public final class ScrollChangedObserver implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<View> viewRef;
    public final WeakReference<View> viewReference;
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public ScrollChangedObserver(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        this.viewRef = new WeakReference<>(view);
        this.viewReference = this.viewRef;
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }
        View view = viewRef.get();
        ViewTreeObserver observer = view != null ? view.getViewTreeObserver() : null;
        if (observer != null && observer.isAlive()) {
            observer.removeOnScrollChangedListener(this);
        }
    }

    public void attach(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(this);
    }

    public void register(ViewTreeObserver observer) {
        attach(observer);
    }
}

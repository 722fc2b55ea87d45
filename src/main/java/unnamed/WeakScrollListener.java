/*
 * Forwards scroll-change callbacks to a listener held only weakly, so this registration does not
 * keep the listener alive. Once the listener has been collected, the next callback removes this
 * object from the view's observer. The view is read as a weak reference from the superclass's lock
 * field.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ByteAccessor implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener =
                (ViewTreeObserver.OnScrollChangedListener) this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }
        // The wrapped listener is gone, so stop observing the view.
        View view = (View) ((WeakReference) this.lock).get();
        ViewTreeObserver observer = null;
        if (view != null) {
            ViewTreeObserver observer1 = view.getViewTreeObserver();
            // Removing from a dead observer throws, so only an alive one is used; if the view was
            // collected, nothing is removed.
            if (observer1 != null && observer1.isAlive()) {
                observer = observer1;
            }
        }
        if (observer != null) {
            observer.removeOnScrollChangedListener(this);
        }
    }

    public final void attach(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(this);
    }
}

package unnamed;

import android.view.View;

/**
 * Waits for something to happen later: either the action to run once the custom ad view reports
 * back (callback), or the future a reply completes (future).
 */
public final class PendingCallback implements AdEventListener4 {
    public DeferredAction callback;
    public final SettableFuture future;
    public final int kind;
    public View view;

    public PendingCallback() {
        this(null, 0);
    }

    public PendingCallback(SettableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final synchronized void attachView(View view) {
        this.view = view;
    }

    /** Showing runs the deferred action, once. */
    @Override
    public final void show() {
        DeferredAction action;
        synchronized (this) {
            action = this.callback;
            this.callback = null;
        }
        if (action != null) {
            action.execute();
        }
    }

    @Override
    public final synchronized void dismiss() {
        this.callback = null;
        this.view = null;
    }
}

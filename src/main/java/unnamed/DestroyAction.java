package unnamed;

import android.content.Context;

/** Tells a lifecycle listener that the ad was destroyed. */
public final class DestroyAction implements ValueCallback3 {
    public final int kind;
    public final Context context;

    public DestroyAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void accept(Object listener) {
        ((LifecycleCallbacks2) listener).onDestroy(context);
    }
}

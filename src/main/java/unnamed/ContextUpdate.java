package unnamed;

import android.content.Context;

/** Tells a lifecycle listener that the ad was destroyed in the given context. */
public final class ContextUpdate implements ValueCallback3 {
    public final Context context;
    public final boolean flag;

    public ContextUpdate(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void accept(Object listener) {
        ((LifecycleCallbacks2) listener).onDestroy(context);
    }
}

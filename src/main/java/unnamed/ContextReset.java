package unnamed;

import android.content.Context;

/** Tells a lifecycle listener that the ad started in the given context. */
public final class ContextReset implements ValueCallback3 {
    public final int kind;
    public final Context context;

    public ContextReset(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void accept(Object listener) {
        ((LifecycleCallbacks2) listener).onStart(context);
    }
}

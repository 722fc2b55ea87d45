package unnamed;

import android.content.Context;

/** Tells a lifecycle listener that the ad was paused. */
public final class PauseAction implements ValueCallback3 {
    public final Context context;
    public final boolean flag;

    public PauseAction(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void accept(Object listener) {
        ((LifecycleCallbacks2) listener).onStop(context);
    }
}

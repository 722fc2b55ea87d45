package unnamed;

import android.content.Context;

/** A context wrapped to cross a binder call, which local callers can still read directly. */
public final class ContextHandle extends ObjectWrapper {
    public final Context context;

    public ContextHandle(Context context) {
        super(context);
        this.context = context;
    }
}

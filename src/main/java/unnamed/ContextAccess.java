package unnamed;

import android.content.Context;

/** Hands out ContextHandles. */
public final class ContextAccess {
    private ContextAccess() {
    }

    public static ContextHandle of(Context context) {
        return new ContextHandle(context);
    }
}

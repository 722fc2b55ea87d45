package unnamed;

import android.content.Context;

/** A store bound to one context and read with the given settings. */
public final class ContextStore {
    public final Context context;
    public final StoreSettings settings;

    public ContextStore(Context context, StoreSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}

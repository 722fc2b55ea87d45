package unnamed;

import android.content.Context;

/** Watches the state of the app through its context. */
public final class AppStateWatcher {
    public final Context context;

    public AppStateWatcher(Context context) {
        this.context = context;
    }
}

package unnamed;

import android.content.Context;

/** Watches whether device storage is low, for the work constraints that need it not to be. The listener runs its work. */
public final class StorageMonitor {
    public final Context context;
    public final Listener2 listener;

    public StorageMonitor(Context context, Listener2 listener) {
        this.context = context;
        this.listener = listener;
    }
}

package unnamed;

import android.content.Context;

/** Watches the network state, for the work constraints that need a network. The listener runs its work. */
public final class NetworkConstraintMonitor {
    public final Context context;
    public final Listener2 listener;

    public NetworkConstraintMonitor(Context context, Listener2 listener) {
        this.context = context;
        this.listener = listener;
    }
}

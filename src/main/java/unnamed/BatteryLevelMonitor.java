package unnamed;

import android.content.Context;

/** Watches whether the battery is low, for the work constraints that need it not to be. The listener runs its work. */
public final class BatteryLevelMonitor {
    public final Context context;
    public final Listener2 listener;

    public BatteryLevelMonitor(Context context, Listener2 listener) {
        this.context = context;
        this.listener = listener;
    }
}

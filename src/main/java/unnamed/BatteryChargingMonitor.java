package unnamed;

import android.content.Context;

/** Watches whether the device is charging, for the work constraints that need it. The listener runs its work. */
public final class BatteryChargingMonitor {
    public final Context context;
    public final Listener2 listener;

    public BatteryChargingMonitor(Context context, Listener2 listener) {
        this.context = context;
        this.listener = listener;
    }
}

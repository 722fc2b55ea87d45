// Stand-in for the AndroidX WorkManager receivers, which no reachable registry serves: each nested
// receiver hears the change of one constraint, which the project's code names by class, and tells
// SystemAlarmService that constraints changed, with the action the project's code uses for it.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public abstract class ConstraintProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent changed = new Intent(context, SystemAlarmService.class);
        changed.setAction(StringDecoder.decode(-2840888938068021L));
        context.startService(changed);
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}

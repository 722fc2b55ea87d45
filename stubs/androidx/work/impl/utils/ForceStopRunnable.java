// Stand-in for the AndroidX WorkManager class, which no reachable registry serves. Its receiver
// hears the far-future alarm whose presence shows the app was not force-stopped, and sets it
// again through the project's cleanup code.
package androidx.work.impl.utils;

import android.content.Context;
import android.content.Intent;

import unnamed.WorkCleanupRunnable;

public final class ForceStopRunnable {
    public static class BroadcastReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                WorkCleanupRunnable.scheduleAlarm(context);
            }
        }
    }
}

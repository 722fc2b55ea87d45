// Stand-in for the AndroidX WorkManager receiver, which no reachable registry serves: it turns the
// constraint receivers on and off as the broadcast's extras say, through the project's task; a is
// its log tag.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.TaskRunnable3;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final int a = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        new TaskRunnable3(intent, context, goAsync(), 0).run();
    }
}

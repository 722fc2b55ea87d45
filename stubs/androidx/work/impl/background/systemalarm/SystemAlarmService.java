// Stand-in for the AndroidX WorkManager service, which no reachable registry serves: it hands each
// work command that an alarm sends to the project's command queue, and stops once the queue
// reports every command done.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CommandQueue;

public class SystemAlarmService extends Service {
    private CommandQueue dispatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        dispatcher = new CommandQueue(this);
        dispatcher.service = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            dispatcher.enqueue(startId, intent);
        }
        return START_REDELIVER_INTENT;
    }

    public void onAllCommandsCompleted() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

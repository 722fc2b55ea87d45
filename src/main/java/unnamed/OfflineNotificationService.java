package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Receives the dismissal of an offline ad's notification, and its tap before Android 10
 * (OfflineAdNotifier.createPendingIntent): hands the intent to the offline ads notifier that the
 * ad service makes.
 */
public final class OfflineNotificationService extends Service {
    /** Hands intent to the notifier; without an ad service there is none, and the intent is dropped. */
    static void handOver(Context context, Intent intent) {
        OfflineAdListener notifier = (OfflineAdListener) new ServiceBinderProvider(context, new AdapterCreatorStub())
                .resolveService(context, false);
        if (notifier != null) {
            notifier.onIntentReceived(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handOver(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

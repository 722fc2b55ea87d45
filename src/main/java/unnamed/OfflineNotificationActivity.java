package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the tap on an offline ad's notification (OfflineAdNotifier.createPendingIntent, from
 * Android 10 on): hands the intent to the offline ads notifier that the ad service makes, and
 * closes.
 */
public final class OfflineNotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OfflineNotificationService.handOver(this, getIntent());
        finish();
    }
}

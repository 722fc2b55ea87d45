package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.ExecutorService;

/**
 * Times the signal manager: when it started, when a report was built (set by the report's owner)
 * and when it was last used, and counts the charger connections seen since the last report (-1 after a report).
 */
public final class FrameTimer extends BroadcastReceiver {
    public volatile boolean enabled = true;
    public volatile long lastUseMillis;
    public volatile boolean isArdcReport;
    public volatile long startupTimeMillis;
    public volatile long buildTimeMillis;
    public volatile long chargingEvents;
    public final ExecutorService service;

    public FrameTimer(ExecutorService service) {
        this.service = service;
        this.startupTimeMillis = System.currentTimeMillis();
    }

    /** A timer that counts charger connections from now on. */
    public static FrameTimer create(Context context, ExecutorService service) {
        FrameTimer timer = new FrameTimer(service);
        try {
            context.getApplicationContext().registerReceiver(timer, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        } catch (RuntimeException e) {
            // Without the receiver the count stays at zero.
        }
        return timer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.execute(() -> chargingEvents = Math.max(chargingEvents, 0) + 1);
    }
}

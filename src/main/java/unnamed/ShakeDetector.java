/*
 * Counts shakes from accelerometer events and notifies the listener when the count reaches a
 * configured number. Each reading becomes a magnitude in g. A reading at or above the threshold
 * counts as a shake if the minimum interval has passed since the last counted one, and a gap
 * longer than the reset interval starts the count over. startListening must run first to register
 * for events, and all tuning values come from SharedDefaults options.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public final class ShakeDetector extends SensorEventHandler {
    public final Context context;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public boolean registered;
    public SignalManager listener;
    public long lastShakeTime;
    public int shakeCount;

    public ShakeDetector(Context context) {
        StringDecoder.decode(-600694126016565L);
        StringDecoder.decode(-600754255558709L);
        this.context = context;
    }

    @Override
    public final void onSensorEvent(SensorEvent sensorEvent) {
        boolean enabled = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_DETECTION_ENABLED);
        if (enabled) {
            // Acceleration in units of standard gravity
            float x = sensorEvent.values[0] / 9.80665F;
            float y = sensorEvent.values[1] / 9.80665F;
            float z = sensorEvent.values[2] / 9.80665F;
            float acceleration = (float) Math.sqrt(z * z + (y * y + x * x));
            float threshold = (Float) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_THRESHOLD);
            // A reading exactly equal to the threshold counts as a shake.
            if (!(acceleration < threshold)) {
                AppGlobals.instance.clock.getClass();
                long now = System.currentTimeMillis();
                // Readings sooner than SHAKE_MIN_INTERVAL_MS after the last counted shake are
                // ignored and leave lastShakeTime unchanged.
                if (lastShakeTime + (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_MIN_INTERVAL_MS) <= now) {
                    int timeout = (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_RESET_INTERVAL_MS);
                    if (lastShakeTime + timeout < now) {
                        shakeCount = 0;
                    }
                    Logger2.logVerbose(StringDecoder.decode(-600384888371253L));
                    lastShakeTime = now;
                    shakeCount++;
                    // Notifies only when the count equals the trigger exactly, so further shakes
                    // in the same run do not notify again; with a null listener, shakes are still
                    // counted.
                    if (listener != null && shakeCount == (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_COUNT_TRIGGER)) {
                        listener.attach(new ShakeSignal(0), PendingMode.DEFAULT);
                    }
                }
            }
        }
    }

    public final void startListening() {
        synchronized (this) {
            boolean hasLimited = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_DETECTION_ENABLED);
            if (hasLimited) {
                if (sensorManager == null) {
                    // A null SensorManager is logged and left null, so a later call tries again;
                    // once found, it is kept, and the accelerometer (type 1) is looked up only at
                    // that point.
                    sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(-600453607847989L));
                    if (sensorManager == null) {
                        Logger2.logWarn(StringDecoder.decode(-600483672619061L));
                        return;
                    }
                    accelerometer = sensorManager.getDefaultSensor(1);
                }
                if (!registered) {
                    SensorManager manager = sensorManager;
                    if (manager != null) {
                        Sensor sensor = accelerometer;
                        if (sensor != null) {
                            // Rate 2 is SensorManager.SENSOR_DELAY_UI. Back-dating lastShakeTime
                            // by the minimum interval lets the first strong reading count at once.
                            manager.registerListener(this, sensor, 2);
                            AppGlobals.instance.clock.getClass();
                            long currentTime = System.currentTimeMillis();
                            lastShakeTime = currentTime - (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.SHAKE_MIN_INTERVAL_MS);
                            registered = true;
                            Logger2.logVerbose(StringDecoder.decode(-601334076143669L));
                        }
                    }
                }
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Watches the proximity sensor and notifies the listener each time something comes near it after
 * having been away, the gesture that opens the debug view in this mode.
 */
public final class ProximitySensor extends SensorEventHandler {
    public final Context context;
    public SensorManager sensorManager;
    public Sensor sensor;
    public boolean registered;
    public SignalManager listener;
    private boolean near;

    public ProximitySensor(Context context) {
        this.context = context;
    }

    @Override
    public final void onSensorEvent(SensorEvent sensorEvent) {
        boolean nowNear = sensorEvent.values[0] < sensorEvent.sensor.getMaximumRange();
        boolean cameNear = nowNear && !this.near;
        this.near = nowNear;
        if (cameNear && this.listener != null) {
            this.listener.attach(new ShakeSignal(1), PendingMode.DEFAULT);
        }
    }

    /**
     * Gets the sensor manager on first use and registers at most once; without a proximity sensor
     * nothing is registered.
     */
    public final synchronized void startListening() {
        if (this.sensorManager == null) {
            this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
            if (this.sensorManager == null) {
                return;
            }
            this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        if (!this.registered && this.sensor != null) {
            this.sensorManager.registerListener(this, this.sensor, SensorManager.SENSOR_DELAY_UI);
            this.near = false;
            this.registered = true;
        }
    }
}

/*
 * Adapter over SensorEventListener: subclasses implement onSensorEvent, which receives each sensor
 * change, and accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventHandler implements SensorEventListener {

    public abstract void onSensorEvent(SensorEvent event);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        onSensorEvent(event);
    }
}

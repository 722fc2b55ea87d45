/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix adjusted for the display's
 * rotation and stores it for other threads to copy. onSensorEvent builds the matrix, remaps its
 * axes by display rotation, transposes it, copies it into cachedMatrix under lock, and then wakes
 * threads waiting on the renderer's lock. copyRotationMatrix returns false until the first event
 * with a nonzero vector arrives. unregister stops sensor delivery and posts a ModeTask to the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class RotationSensor extends SensorEventHandler {
   public final SensorManager sensorManager;
   public final Display display;

   public DispatchHandler listener;
   /**
    * rotationMatrix and remappedMatrix are scratch space written outside lock. Only cachedMatrix
    * is shared under lock.
    */
   public final float[] rotationMatrix;
   public final float[] remappedMatrix;
    public final Object lock;
    // `synchronized(lock)` guarded
   public float[] cachedMatrix;
    public PanoramaRenderer waiter;

   public RotationSensor(Context context) {
       StringDecoder.d(-722413499185205L);
       StringDecoder.d(-722495103563829L);
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.d(-722512283433013L));
       display = ((WindowManager) context.getSystemService(StringDecoder.d(-722542348204085L))).getDefaultDisplay();
        rotationMatrix = new float[9];
        remappedMatrix = new float[9];
        lock = new Object();
   }

    @Override
   public final void onSensorEvent(SensorEvent event) {
       float[] values = event.values;
        // An event whose first three values are all zero is skipped and leaves the cached matrix
        // unchanged.
        if (values[0] != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
           synchronized (lock) {
               // The cache is allocated on the first accepted event, and from then on
               // copyRotationMatrix returns true.
               if (cachedMatrix == null) {
                    cachedMatrix = new float[9];
               }
           }

           SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

           // Axis constants from SensorManager are 1 for X, 2 for Y, 129 for minus X and 130 for
           // minus Y. Case 3 is ROTATION_270. Rotation 0 copies the matrix unchanged.
           switch (display.getRotation()) {
               case Surface.ROTATION_90:
                   SensorManager.remapCoordinateSystem(rotationMatrix, 2, 129, remappedMatrix);
                   break;
               case Surface.ROTATION_180:
                   SensorManager.remapCoordinateSystem(rotationMatrix, 129, 130, remappedMatrix);
                   break;
               case 3:
                   SensorManager.remapCoordinateSystem(rotationMatrix, 130, 1, remappedMatrix);
                   break;
               default:
                   System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, 9);
                   break;
           }
            // transpose the remapped matrix in place
            float[] matrix = remappedMatrix;
           // For a row-major 3x3 matrix, swapping indices 1 and 3, 2 and 6, and 5 and 7 exchanges
           // each element with its mirror across the diagonal. For example, row 0 column 1 trades
           // places with row 1 column 0.
           float tmp = matrix[1];
           matrix[1] = matrix[3];
           matrix[3] = tmp;
           float tmp2 = matrix[2];
           matrix[2] = matrix[6];
           matrix[6] = tmp2;
           float tmp3 = matrix[5];
           matrix[5] = matrix[7];
           matrix[7] = tmp3;
           synchronized (lock) {
               System.arraycopy(remappedMatrix, 0, cachedMatrix, 0, 9);
           }

            // waiter is read once into a local, so the null check and the use see the same object
            // even if the field changes in between.
            PanoramaRenderer renderer = waiter;
            if (renderer != null) {
               synchronized (renderer.lock) {
                    renderer.lock.notifyAll();
               }
           }
       }
   }

   public final void unregister() {
        // A call with no listener returns at once, so a second unregister does nothing.
        if (listener == null) {
           return;
       }

        sensorManager.unregisterListener(this);
        listener.post(new ModeTask(4));
        listener = null;
   }

    /**
     * out must hold at least 9 floats, or arraycopy throws IndexOutOfBoundsException.
     */
    public final boolean copyRotationMatrix(float[] out) {
       synchronized (lock) {
           if (cachedMatrix != null) {
                System.arraycopy(cachedMatrix, 0, out, 0, 9);
               return true;
           }
       }

       return false;
   }
}

/*
 * Sets a Surface's frame rate with a compatibility value of 1 for a nonzero rate and 0 for zero.
 * An IllegalStateException is logged instead of being thrown.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceCompat {

    public static void setFrameRateSafely(Surface surface, float frameRate) {
        boolean valid = frameRate == 0.0F;
        try {
            surface.setFrameRate(frameRate, !valid ? 1 : 0);
        } catch (IllegalStateException ex) {
            StringDecoder.d(-225670466631733L);
            CoroutineUtils.logException(StringDecoder.d(-226323301660725L), ex);
        }
    }
}

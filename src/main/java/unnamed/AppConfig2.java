package unnamed;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Platform-level behaviour for releases without display cutouts; CutoutLayoutHelper overrides it
 * from API 28 on.
 */
public class AppConfig2 {

    /**
     * No cutout exists before API 28, so the window is left as it is.
     */
    public void applyCutoutMode(Activity activity) {
    }

    /**
     * The lowest volume of the music stream, which is 0 before API 28.
     */
    public int getMaxVolume(AudioManager manager) {
        return 0;
    }
}

package unnamed;

import android.os.Build;

/** The platform pipeline video goes through; deviceName names this device. */
public interface Platform {
    String deviceName = Build.DEVICE;

    /** Prepares the pipeline before the first frame. */
    void initialize();
}

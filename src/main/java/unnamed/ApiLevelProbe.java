package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Reads the ad services extension level of the device (0 before API 30). */
public final class ApiLevelProbe {
    public static final ApiLevelProbe instance = new ApiLevelProbe();

    public final int getApiLevel() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}

/*
 * Thin wrappers over platform calls that read this process's exit history and the SDK extension
 * levels; these platform APIs need API level 30 or higher.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionUtils {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package selects the caller's own package, while pid 0 and maxNum 0 mean any
        // process and no limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getS31ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getR30ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getAdServicesExtensionVersion() {
        // 1000000 is the platform's AD_SERVICES extension constant.
        return SdkExtensions.getExtensionVersion(1000000);
    }
}

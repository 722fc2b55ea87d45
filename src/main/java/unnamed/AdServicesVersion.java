package unnamed;

import android.os.ext.SdkExtensions;

/** The version of the ad-services SDK extension on this device (API 30 and up). */
public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = new AdServicesVersion();

    private AdServicesVersion() {
    }

    public final int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}

package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Describes the device, and keeps the values read from the app's preferences: loaded once, then
 * replaced whenever the preferences change.
 */
public final class DeviceInfoProvider {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AtomicReference<Bundle> cachedBundle = new AtomicReference<>(new Bundle());
    /** Preferences hold their listeners weakly, so the registered listener is kept here. */
    public PrefsListener prefsListener;

    /** The device's manufacturer and model, the model alone when it already names the maker. */
    public static String getSummary() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }
}

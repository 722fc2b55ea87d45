package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Reloads the device info's preference values whenever the app's preferences change. */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final DeviceInfoProvider owner;
    public final Context context;
    public final String prefsName;

    public PrefsListener(DeviceInfoProvider owner, Context context, String prefsName) {
        this.owner = owner;
        this.context = context;
        this.prefsName = prefsName;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.owner.cachedBundle.set(CoroutineUtils.loadBundle(this.context, this.prefsName));
    }
}

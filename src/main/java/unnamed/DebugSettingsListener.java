/*
 * Copies one boolean from a received map into stored settings, but only when the debug-settings
 * flag is on and the map is not empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class DebugSettingsListener implements ResultCallback5 {
    @Override // unnamed.ResultCallback5
    public final void onResult(HashMap map) {
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.DEBUG_SETTINGS_ENABLED)).booleanValue() && !map.isEmpty()) {
            String value = (String) map.get(StringDecoder.decode(-801883279063093L));
            // A missing or empty value changes nothing. Any text other than true, in any letter
            // case, sets false.
            if (TextUtils.isEmpty(value)) {
                return;
            }
            boolean enabled = Boolean.parseBoolean(value);
            AppGlobals.INSTANCE.dataStore.getSettings().setEnabled(enabled);
        }
    }
}

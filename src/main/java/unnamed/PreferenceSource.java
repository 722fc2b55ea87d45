package unnamed;

import android.content.SharedPreferences;

/** Stored preferences that Key2 flags read their values from. */
public final class PreferenceSource {
    public final SharedPreferences preferences;

    public PreferenceSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored value under key in the type of defaultValue, or defaultValue when absent. */
    public final Object read(String key, Object defaultValue) {
        try {
            if (defaultValue instanceof Boolean) {
                return Boolean.valueOf(this.preferences.getBoolean(key, (Boolean) defaultValue));
            }
            if (defaultValue instanceof Long) {
                return Long.valueOf(this.preferences.getLong(key, (Long) defaultValue));
            }
            return this.preferences.getString(key, (String) defaultValue);
        } catch (ClassCastException e) {
            // A value stored under another type falls back to the default.
            return defaultValue;
        }
    }
}

package unnamed;

import android.content.SharedPreferences;

/** Writes single values into a preference file. */
public final class PrefsWriter {
    public final SharedPreferences prefs;

    public PrefsWriter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void putBoolean(boolean value, String key) {
        prefs.edit().putBoolean(key, value).apply();
    }
}

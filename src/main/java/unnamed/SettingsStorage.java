package unnamed;

import android.content.Context;

import java.io.IOException;

/** The SDK's settings preference file, opened once per process; prefs writes into it. */
public final class SettingsStorage {
    private static SettingsStorage instance;

    public final Object prefs;

    private SettingsStorage(Context context) {
        this.prefs = new PrefsWriter(context.getApplicationContext().getSharedPreferences("SettingsStorage", Context.MODE_PRIVATE));
    }

    public static synchronized SettingsStorage getInstance(Context context) throws IOException {
        if (instance == null) {
            instance = new SettingsStorage(context);
        }
        return instance;
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The process-wide flag values. Until setup (AppInitializer kind 1) has run, or when setup marked
 * the store disabled, each flag reads as its own default. Afterwards flags of scope 0 are read from
 * the preferences and the others from the JSON overrides kept in them under OVERRIDES_KEY.
 */
public final class FlagValues implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String OVERRIDES_KEY = "flag_configuration";

    public final Object lock = new Object();
    public final ConditionVariable ready = new ConditionVariable();
    public volatile boolean initialized;
    public volatile boolean initializing;
    public volatile boolean disabled;
    public boolean isDebugPackage;
    public boolean useAlternate;
    public boolean debugMode;
    public boolean includeExtraFlag;
    public Context context;
    public Bundle metaData = new Bundle();
    public SharedPreferences preferences;
    public JSONObject overrides = new JSONObject();

    public final Object get(ConfigFlag flag) {
        if (!initialized || disabled) {
            return flag.getValue();
        }
        if (flag.scope == 0 && preferences != null) {
            return flag.readFromPrefs(preferences);
        }
        synchronized (lock) {
            return flag.readFromJson(overrides);
        }
    }

    public final Object read(ConfigFlag flag) {
        return get(flag);
    }

    public final Object resolve(ConfigFlag flag) {
        return get(flag);
    }

    public final Object getValue(ConfigFlag flag) {
        return get(flag);
    }

    public final Object lookup(ConfigFlag flag) {
        return get(flag);
    }

    public final Object getFlagValue(ConfigFlag flag) {
        return get(flag);
    }

    /**
     * Reads the JSON overrides from prefs; a missing or unparsable value leaves no overrides.
     */
    public final void loadPreferences(SharedPreferences prefs) {
        if (prefs == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(prefs.getString(OVERRIDES_KEY, "{}"));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        synchronized (lock) {
            overrides = json;
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (OVERRIDES_KEY.equals(key)) {
            loadPreferences(prefs);
        }
    }
}

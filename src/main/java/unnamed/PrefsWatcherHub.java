package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps one change listener per preferences file for the watchers in changedKeys; a change to a
 * watched key turns the ad settings off.
 */
public final class PrefsWatcherHub implements Initializer {
    public final Context context;
    public final HashMap listeners = new HashMap();
    public final ArrayList changedKeys = new ArrayList();

    public PrefsWatcherHub(Context context) {
        this.context = context;
    }

    /** Idempotent: a file already listened to is left as it is. */
    public final synchronized void registerPreferences(String name) {
        if (this.listeners.containsKey(name)) {
            return;
        }
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(name, 0);
        PrefsChangeDispatcher dispatcher = new PrefsChangeDispatcher(name, 1, this);
        // SharedPreferences holds listeners weakly, so this map keeps the dispatcher alive.
        this.listeners.put(name, dispatcher);
        sharedPreferences.registerOnSharedPreferenceChangeListener(dispatcher);
    }
}

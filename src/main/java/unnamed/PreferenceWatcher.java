/*
 * Attaches one PrefsChangeDispatcher per shared-preferences file name, and each dispatcher refers
 * back to this watcher.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PreferenceWatcher {
    public final Context context;
    public final MultiDispatcher listener;
    public final HashMap listeners = new HashMap();
    public final ArrayList changedKeys = new ArrayList();

    public PreferenceWatcher(Context context, MultiDispatcher listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Synchronized and checked against listeners, so each name is registered only once. A name
     * equal to the fixed string uses the default shared preferences; any other name opens that
     * file in private mode (0).
     */
    public final synchronized void registerPreferences(String name) {
        if (this.listeners.containsKey(name)) {
            return;
        }

        SharedPreferences sharedPreferences;

        String defaultName = StringDecoder.d(-403817120135221L);
        if (Objects.equals(name, defaultName)) {
            Context context = this.context;
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        } else {
            Context context = this.context;
            sharedPreferences = context.getSharedPreferences(name, 0);
        }

        PrefsChangeDispatcher dispatcher = new PrefsChangeDispatcher(name, 0, this);

        // SharedPreferences holds its change listeners only weakly, so storing the dispatcher in
        // listeners is what keeps it registered.
        this.listeners.put(name, dispatcher);
        sharedPreferences.registerOnSharedPreferenceChangeListener(dispatcher);
    }
}

/*
 * One preference-change listener whose reaction is selected by type. Types 0 and 1 hold the
 * owner's monitor while scanning its changedKeys list for watchers that registered the changed key
 * under the preference name in target. Type 2 reloads a config value into a DiagnosticsReporter.
 * Any other type, including the no-argument constructor's 3, mirrors listed keys into the
 * JSONObject in target.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefsChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public Object owner;
    public final Object target;

    /**
     * target keeps the preference name that the three typed branches match against; owner is cast
     * according to cfgType when a change arrives.
     */
    public PrefsChangeDispatcher(final String prefName, final int cfgType, final Object owner) {
        this.type = cfgType;
        this.owner = owner;
        this.target = prefName;
    }

    /**
     * owner stays null here and must be given a List of key names before the first change, since
     * the default branch casts and queries it.
     */
    public PrefsChangeDispatcher() {
        this.type = 3;
        this.target = new JSONObject();
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String keyName) {
        switch (this.type) {
            case 0: {
                synchronized ((PreferenceWatcher) this.owner) {
                    for (final MappedConfig config : (ArrayList<MappedConfig>) ((PreferenceWatcher) this.owner).changedKeys) {
                        String prefName = (String) this.target;
                        PreferenceWatcher watcher = config.source;
                        HashMap source = config.entries;
                        // entries maps a preference name to its watched keys. Only a watcher with
                        // this name and this key records the change, as -1 with the current time,
                        // on its listener's tracker.
                        if (!source.containsKey(prefName) || !((Set) source.get(prefName)).contains(keyName)) {
                            continue;
                        }
                        MultiDispatcher dispatcher = watcher.listener;
                        long currentTimeMillis = System.currentTimeMillis();
                        ((ChangeTracker) dispatcher.stateTracker).record(-1, currentTimeMillis);
                    }
                }
                return;
            }
            case 1: {
                synchronized ((PrefsWatcherHub) this.owner) {
                    for (final PrefsWatcher prefsWatcher : (ArrayList<PrefsWatcher>) ((PrefsWatcherHub) this.owner).changedKeys) {
                        if (prefsWatcher.keysMap.containsKey((String) this.target)) {
                            if (((Set) prefsWatcher.keysMap.get((String) this.target)).contains(keyName)) {
                                // Settings are disabled once per matching watcher; repeated calls
                                // leave the same result.
                                AdsGlobals.instance.services.getSettings().setEnabled(false);
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                final DiagnosticsReporter reporter = (DiagnosticsReporter) this.owner;
                // Any key in the file triggers a full reload of the value for target.
                reporter.remoteConfig.set(CoroutineUtils.getConfigValue(reporter.context, (String) this.target));
                return;
            }
            default: {
                // A null key is ignored, so a clear of the file leaves the mirror as it is.
                if (keyName != null) {
                    if (((List) this.owner).contains(keyName)) {
                        try {
                            final Object value = sharedPreferences.getAll().get(keyName);
                            final JSONObject jsonObject = (JSONObject) this.target;
                            // A removed key shows up as a null value and is removed from the JSON.
                            // put can throw JSONException, for example for a NaN double; that is
                            // logged and the key is skipped.
                            if (value == null) {
                                jsonObject.remove(keyName);
                            } else {
                                jsonObject.put(keyName, value);
                            }
                        } catch (final JSONException cause) {
                            AdsGlobals.instance.services.logException(
                                    StringDecoder.decode(-606354892912693L), cause);
                        }
                    }
                }
                return;
            }
        }
    }

}

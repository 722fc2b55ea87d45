/*
 * Reacts to shared-preference changes in one of two modes, chosen on each event by the
 * WATCH_SINGLE_KEY option. In that mode, a change to a version key or a label key is compared with
 * the value held in the settings store; a difference sets the store's flag and resets counters,
 * and the new value is saved. Otherwise, changes to a string key and a selection key call
 * applySetting, which stores whether a reset is needed and may delete a database. lastValue and
 * lastSelection suppress repeat calls for unchanged values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final PrefsStore settings;
    public final Context context;
    public String lastValue = SharedHelpers.decode(-394750444173365L);
    /**
     * -1 means no selection seen yet, matching the getInt default for a missing key.
     */
    public int lastSelection = -1;

    public PrefsChangeListener(Context context, PrefsStore settings) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.settings = settings;
        this.context = context;
    }

    /**
     * needsReset negates an acceptance test. With CHECK_SELECTION on, a version is accepted when
     * sellerType is non-zero, the version is non-empty, and it starts with '1' or equals one fixed
     * value; with the option off, only non-empty and a leading '1' count. Example: sellerType 0
     * and version "12" give true with the option on, false with it off.
     */
    public final void applySetting(int sellerType, String version) {
        boolean needsReset = !((Boolean) SharedDefaults.INSTANCE.options.get(Flags.CHECK_SELECTION)
                ? (sellerType != 0 && !version.isEmpty() && (version.charAt(0) == '1' || version.equals(SharedHelpers.decode(-394587235416117L))))
                : (!version.isEmpty() && version.charAt(0) == '1'));
        this.settings.setFlagStored(needsReset);
        // The database is deleted only when a reset is needed, the option is on and a context is
        // present.
        if ((Boolean) SharedDefaults.INSTANCE.options.get(Flags.DELETE_DATABASE_ON_RESET) && needsReset) {
            Context context = this.context;
            if (context != null) {
                context.deleteDatabase(SharedHelpers.decode(-394600120318005L));
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        try {
            boolean isWatchedKey;
            if ((Boolean) SharedDefaults.INSTANCE.options.get(Flags.WATCH_SINGLE_KEY)) {
                isWatchedKey = Objects.equals(key, SharedHelpers.decode(-394763329075253L));
            } else {
                String str = prefs.getString(SharedHelpers.decode(-395635207436341L), SharedHelpers.decode(-395733991684149L));
                int sellerType = prefs.getInt(SharedHelpers.decode(-395746876586037L), -1);
                // String switch on the key: hash first, then the exact value
                String name = String.valueOf(key);
                int hash = name.hashCode();
                if (hash == -2004976699 && name.equals(SharedHelpers.decode(-395450523842613L))) {
                    // Skips one fixed value and any repeat of the last applied string, so
                    // applySetting runs once per distinct value.
                    if (!str.equals(SharedHelpers.decode(-395317379856437L)) && !this.lastValue.equals(str)) {
                        this.lastValue = str;
                        applySetting(sellerType, str);
                    }
                } else if (hash == -527267622 && name.equals(SharedHelpers.decode(-395330264758325L))) {
                    // Selection changes count only under CHECK_SELECTION; a missing selection (-1)
                    // or an unchanged one is ignored.
                    if ((Boolean) SharedDefaults.INSTANCE.options.get(Flags.CHECK_SELECTION) && sellerType != -1
                            && this.lastSelection != sellerType) {
                        this.lastSelection = sellerType;
                        applySetting(sellerType, str);
                    }
                }
                return;
            }
            PrefsStore settings = this.settings;
            Context context = this.context;
            if (isWatchedKey) {
                int cachedVersion = prefs.getInt(SharedHelpers.decode(-394883588159541L), -1);
                // waitForLoad runs before the stored version is read, so the comparison sees the
                // store as it stands after that call returns.
                settings.waitForLoad();
                if (cachedVersion != settings.cachedVersion) {
                    settings.setFlagStored(true);
                    SharedHelpers.resetCounters(context);
                }
                // Saved even when unchanged, so the next event compares against the latest value.
                settings.setCachedVersion(cachedVersion);
            } else if (Objects.equals(key, SharedHelpers.decode(-395553603057717L))) {
                String label = prefs.getString(key, SharedHelpers.decode(-395622322534453L));
                settings.waitForLoad();
                if (!Objects.equals(label, settings.label)) {
                    settings.setFlagStored(true);
                    SharedHelpers.resetCounters(context);
                }
                settings.setLabel(label);
            }
        } catch (Throwable t) {
            // Every throwable is caught and logged, so no failure reaches the preference dispatch
            // that called this listener.
            AppGlobals.INSTANCE.errorReporter.logWarning(SharedHelpers.decode(-395549308090421L), t);
            SharedHelpers.decode(-394114789013557L);
            Logger2.logVerboseMarker();
        }
    }
}

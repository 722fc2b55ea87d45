/*
 * Keeps one process-wide IdentifierStore backed by SharedPreferences, created lazily under the
 * class lock with fixed constructor strings. Both getInstance and resetIfStored lock on the class,
 * so a reset never interleaves with creation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsStore extends IdentifierStore {
    public static SharedPrefsStore instance;

    public static final SharedPrefsStore getInstance(Context context) {
        SharedPrefsStore sharedPrefsStore;
        synchronized (SharedPrefsStore.class) {
            if (instance == null) {
                instance = new SharedPrefsStore(context, Utils.decode(-1085789207263285L), Utils.decode(-1085832156936245L), Utils.decode(-1085922351249461L));
            }
            sharedPrefsStore = instance;
        }
        return sharedPrefsStore;
    }

    public final void resetIfStored() {
        synchronized (SharedPrefsStore.class) {
            SharedPreferences sharedPreferences = this.storage.prefs;
            if (sharedPreferences.contains(this.idKey)) {
                // Clears only when the id key is present, so an empty store is left untouched.
                clear(false);
            }
        }
    }

    public SharedPrefsStore(Context context, String prefsName, String idKey, String resetInterval) {
        super(context, prefsName, idKey, resetInterval);
    }
}

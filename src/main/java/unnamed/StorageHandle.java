package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;

/** One of the SDK's stored preference files. */
public class StorageHandle {
    public final SharedPreferences prefs;

    public StorageHandle(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Removes every stored entry, written at once when commit is set. */
    public final void reset(boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().clear();
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public final void clear() throws IOException {
        reset(false);
    }
}

package unnamed;

import android.content.SharedPreferences;

/** Preferences to be reset once; resetDone is set after the reset ran. */
public final class ResettableState {
    public final SharedPreferences handle;
    public boolean resetDone;

    public ResettableState(SharedPreferences handle) {
        this.handle = handle;
    }
}

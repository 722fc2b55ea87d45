package unnamed;

import java.util.HashMap;

/** Watches preference keys: maps each preferences file name to the set of its keys watched. */
public final class PrefsWatcher {
    public final HashMap keysMap;

    public PrefsWatcher(HashMap keysMap) {
        this.keysMap = keysMap;
    }
}

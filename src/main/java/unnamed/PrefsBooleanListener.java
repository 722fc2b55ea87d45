/*
 * Applies a boolean from a result map to one of two flags in a PrefsStore: mode 0 updates
 * primaryFlag and any other mode updates secondaryFlag, each read from its own map key. After
 * waitForLoad, a changed value is set under the store's lock, written through the editor when one
 * exists, and followed by persistAsync.
 */
package unnamed;

import java.util.HashMap;

public final class PrefsBooleanListener implements ResultCallback5 {
    public final int mode;
    public final PrefsStore owner;

    public PrefsBooleanListener(PrefsStore owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(HashMap map) {
        switch (mode) {
            case 0: {
                // Boolean.parseBoolean gives true only for "true" in any letter case; a missing
                // key or any other text gives false, which still replaces a stored true.
                boolean xValue = Boolean.parseBoolean((String) map.get(StringDecoder.decode(-802793812129845L)));
                PrefsStore store = owner;
                store.waitForLoad();
                synchronized (store.lock) {
                    // A repeated value leaves the store as it is and triggers no write.
                    if (store.primaryFlag != xValue) {
                        store.primaryFlag = xValue;
                        if (store.editor != null) {
                            store.editor.putBoolean(StringDecoder.decode(-202675211728949L), xValue);
                            store.editor.apply();
                        }
                        // persistAsync runs even when editor is null.
                        store.persistAsync();
                    }
                }
                break;
            }
            default: {
                boolean vValue = Boolean.parseBoolean((String) map.get(StringDecoder.decode(-802888301410357L)));
                PrefsStore store = owner;
                store.waitForLoad();
                synchronized (store.lock) {
                    if (store.secondaryFlag != vValue) {
                        store.secondaryFlag = vValue;
                        if (store.editor != null) {
                            store.editor.putBoolean(StringDecoder.decode(-202769701009461L), vValue);
                            store.editor.apply();
                        }
                        store.persistAsync();
                    }
                }
                break;
            }
        }
    }
}

/*
 * Updates a SignalManager from a parameter map; mode selects which parameter is read and what it
 * drives. Mode 0 maps a string to one of three signal modes, and any other mode turns a string
 * into an enabled flag.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class ParamDispatcher implements ResultCallback5 {
    public final int mode;
    public final SignalManager manager;

    public ParamDispatcher(SignalManager manager, int mode) {
        super();
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onResult(HashMap params) {
        switch (this.mode) {
            case 0: {
                String value = (String) params.get(StringDecoder.decode(-803554021341237L));
                // A missing or empty value leaves the manager unchanged.
                if (!TextUtils.isEmpty(value)) {
                    int hashCode = value.hashCode();
                    int index;
                    // The hash check before equals works like a string switch: one matching value
                    // gives index 0, another gives index 1, and anything else gives -1. Index 0
                    // sets PRIMARY, 1 sets SECONDARY, and an unrecognized non-empty value falls
                    // back to DEFAULT.
                    if (hashCode != 97520651) {
                        if (hashCode == 109399814 && value.equals(StringDecoder.decode(-803588381079605L))) {
                            index = 0;
                        } else {
                            index = -1;
                        }
                    } else if (value.equals(StringDecoder.decode(-803614150883381L))) {
                        index = 1;
                    } else {
                        index = -1;
                    }
                    SignalManager manager = this.manager;
                    if (index != 0) {
                        if (index != 1) {
                            manager.setMode(SignalMode.DEFAULT, true);
                        } else {
                            manager.setMode(SignalMode.SECONDARY, true);
                        }
                    } else {
                        manager.setMode(SignalMode.PRIMARY, true);
                    }
                }
                return;
            }
            default: {
                String value = (String) params.get(StringDecoder.decode(-802222581479477L));
                if (!TextUtils.isEmpty(value)) {
                    // Only one exact string enables; any other non-empty value disables.
                    boolean matches = value.equals(StringDecoder.decode(-802299890890805L));
                    this.manager.setEnabledState(matches);
                }
                return;
            }
        }
    }
}

/*
 * Deferred bundle write: the constructor captures a mode and a flag, and apply casts the target to
 * Bundle and writes under one of three decoded keys.
 */
package unnamed;

import android.os.Bundle;

/**
 * Writes one boolean setting into a bundle; the mode selects which one.
 */
public final class BundleSetter implements BundleWriter3 {

    public final int mode;

    public final boolean enabled;

    public BundleSetter(int kind, boolean flag) {
        this.mode = kind;
        this.enabled = flag;
    }

    @Override
    public final void apply(Object target) {
        switch (mode){
            case 0:
                Bundle bundle = (Bundle)target;
                // Mode 0 stores the flag as one of two decoded strings rather than a boolean; mode
                // 1 and any other mode use putBoolean under their own keys.
                bundle.putString(StringDecoder.decode(-672012057966645L),
                        true != enabled ? StringDecoder.decode(-672003468032053L) :
                                StringDecoder.decode(-672042122737717L));
                break;
            case 1:
                ((Bundle)target).putBoolean(StringDecoder.decode(-684815355476021L),enabled);
                break;
            default:
                ((Bundle)target).putBoolean(StringDecoder.decode(-681645669611573L),enabled);
    }
            }
}

/*
 * Writes the held Integer into the Bundle passed to apply, under one of two keys chosen by mode.
 * Nothing is written when the value is null.
 */
package unnamed;

import android.os.Bundle;

public final class BundleIntegerSetter implements BundleWriter3 {
    public final int mode;
    public final Integer value;
    
    public BundleIntegerSetter(final Integer value, final int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void apply(final Object o) {
        switch (this.mode) {
            default: {
                final Bundle bundle = (Bundle) o;
                if (this.value != null) {
                    // Any mode other than 0 caps the value at 20, so 35 is stored as 20 and 7
                    // stays 7.
                    bundle.putInt(StringDecoder.d(-681546885363765L), Math.min(this.value, 20));
                    break;
                }
                break;
            }
            case 0: {
                final Bundle bundle = (Bundle) o;
                if (this.value != null) {
                    // Mode 0 stores the value without a cap.
                    bundle.putInt(StringDecoder.d(-683909117376565L), (int)this.value);
                    break;
                }
                break;
            }
        }
    }
}

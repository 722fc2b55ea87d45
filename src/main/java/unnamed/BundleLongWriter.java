/*
 * Writes the stored long into a Bundle under one fixed key. apply throws ClassCastException if its
 * argument is not a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleLongWriter implements BundleWriter3 {
    public final long value;

    public BundleLongWriter(long value) {
        this.value = value;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        String key = StringDecoder.decode(-683299232020533L);
        long value = this.value;
        bundle.putLong(key, value);
    }
}

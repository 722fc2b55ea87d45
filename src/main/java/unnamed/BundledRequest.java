/*
 * Passes its five constructor arguments unchanged to BundleRequestBase and adds no behaviour of
 * its own.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BundledRequest extends BundleRequestBase {
    public BundledRequest(Context context, String className, Bundle bundle, int formatId, String extra) {
        super(context, className, bundle, formatId, extra);
    }
}

/*
 * BundleRequest subtype whose constructor passes all five arguments on unchanged and adds no
 * behavior.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class NativeAdRequest extends BundleRequest {
    public NativeAdRequest(Context context, String str, Bundle bundle, int i, String str2) {
        super(context, str, bundle, i, str2);
    }
}

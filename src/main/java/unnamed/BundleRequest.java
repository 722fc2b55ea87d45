package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The request a mediation adapter gets ({@link BundleRequestBase}), as the native ad request
 * extends it.
 */
public class BundleRequest extends BundleRequestBase {
    public BundleRequest(Context context, String adConfig, Bundle serverParameters, int formatId, String showOption) {
        super(context, adConfig, serverParameters, formatId, showOption);
    }
}

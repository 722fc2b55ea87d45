package unnamed;

import android.content.Context;
import android.os.Bundle;

/** A native ad request as a mediation adapter gets it. */
public final class ContextBundleRequest extends BundleRequestBase {
    public ContextBundleRequest(Context context, String adConfig, Bundle serverParameters, int formatId, String showOption) {
        super(context, adConfig, serverParameters, formatId, showOption);
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;

/** An app open ad request as a mediation adapter gets it. */
public final class AppOpenAdRequest extends BundleRequestBase {
    public AppOpenAdRequest(Context context, String adConfig, Bundle serverParameters, int formatId, String showOption) {
        super(context, adConfig, serverParameters, formatId, showOption);
    }
}

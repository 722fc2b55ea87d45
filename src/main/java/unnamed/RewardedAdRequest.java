package unnamed;

import android.content.Context;
import android.os.Bundle;

/** A rewarded or rewarded-interstitial ad request as a mediation adapter gets it. */
public final class RewardedAdRequest extends BundleRequestBase {
    public RewardedAdRequest(Context context, String adConfig, Bundle serverParameters, int formatId, String showOption) {
        super(context, adConfig, serverParameters, formatId, showOption);
    }
}

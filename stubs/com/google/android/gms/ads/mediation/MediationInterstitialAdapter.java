// Stand-in for the ads SDK interface, which no reachable registry serves: a mediation network
// adapter that shows interstitials.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationInterstitialAdapter extends unnamed.LifecycleListener {
    void requestInterstitialAd(Context context, Object listener, Bundle serverParameters, Object mediationAdRequest, Bundle extras);

    void showInterstitial();
}

// Stand-in for the ads SDK interface, which no reachable registry serves: a mediation network
// adapter that shows banners.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface MediationBannerAdapter extends unnamed.LifecycleListener {
    void requestBannerAd(Context context, Object listener, Bundle serverParameters, Object adSize, Object mediationAdRequest, Bundle extras);

    View getBannerView();
}

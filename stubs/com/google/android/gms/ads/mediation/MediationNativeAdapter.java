// Stand-in for the ads SDK interface, which no reachable registry serves: a mediation network
// adapter that shows native ads.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationNativeAdapter extends unnamed.LifecycleListener {
    void requestNativeAd(Context context, Object listener, Bundle serverParameters, Object nativeMediationAdRequest, Bundle extras);
}

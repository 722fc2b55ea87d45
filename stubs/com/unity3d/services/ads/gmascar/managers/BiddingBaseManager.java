// Stand-in for the Unity Ads SDK class, which no reachable registry serves: it turns bidding
// signals into a token for its listener. Without an ad service no signals come, so the token is
// null.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public IUnityAdsTokenListener listener;

    /** Signals arrived: none can be encoded without the service, so no token. */
    public static void a(BiddingBaseManager self, BiddingSignals signals) {
        b(self, null);
    }

    /** Hands token to the listener. */
    public static void b(BiddingBaseManager self, String token) {
        if (self.listener != null) {
            self.listener.onUnityAdsTokenReady(token);
        }
    }

    /** Signal collection failed. */
    public static void c(BiddingBaseManager self) {
        b(self, null);
    }
}

// Stand-in for the Unity Ads SDK class, which no reachable registry serves: it hands a header
// bidding token to its listener once initialization ends. Without an ad service the token is null.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.IUnityAdsTokenListener;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public IUnityAdsTokenListener listener;

    /** Hands token to the listener. */
    public static void a(CommonInitAwaitingGetHeaderBiddingToken self, String token) {
        if (self.listener != null) {
            self.listener.onUnityAdsTokenReady(token);
        }
    }

    /** Initialization ended without an ad service: no token. */
    public static void b(CommonInitAwaitingGetHeaderBiddingToken self) {
        a(self, null);
    }
}

// Stand-in for the Unity Ads SDK implementation class, which no reachable registry serves. No ad
// service is reachable, so a token request answers null.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}

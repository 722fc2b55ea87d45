// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the SDK-wide
// properties and initialization callbacks.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {
    /** Reports a failed initialization to listener. */
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }
}

// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the state of one ad
// load, with the listener that hears its end.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public String placementId;
    public IUnityAdsLoadListener listener;

    /** Reports a failed load to the listener. */
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        if (state.listener != null) {
            state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
        }
    }
}

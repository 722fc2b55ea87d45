// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the state of one ad
// show, with the listener that hears its events.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public String placementId;
    public IUnityAdsShowListener listener;

    /** The show started. */
    public static void a(ShowOperationState state) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowStart(state.placementId);
        }
    }

    /** The ad was clicked. */
    public static void b(ShowOperationState state, String placementId) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowClick(placementId);
        }
    }

    /** The show ended in completionState. */
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowComplete(state.placementId, completionState);
        }
    }
}

// Stand-in for the Unity Ads SDK entry point, which no reachable registry serves. No ad server is
// reachable from it, so a load or a show always reports that the SDK is not initialized.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    /** No ad service is reachable, so initialization always fails with an internal error. */
    public static void initialize(android.content.Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR,
                    "Unity Ads cannot initialize game " + gameId + ": no ad service is reachable");
        }
    }

    /** The SDK never initializes without an ad service, so it holds no token: the listener gets null. */
    public static void getToken(IUnityAdsTokenListener listener) {
        com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken request =
                new com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken();
        request.listener = listener;
        com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken.b(request);
    }

    /** The SDK never initializes without an ad service, so a load of any placement fails. */
    public static void load(String placementId, String objectId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
                    "Unity Ads cannot load " + placementId + " (object " + objectId + "): it is not initialized, no ad service is reachable");
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (listener != null) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized: no ad service is reachable");
        }
    }
}

// Stand-in for the Unity Ads SDK interface, which no reachable registry serves: the listener
// that hears how SDK initialization ended.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}

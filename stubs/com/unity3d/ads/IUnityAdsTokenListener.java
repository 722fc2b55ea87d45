// Stand-in for the Unity Ads SDK interface, which no reachable registry serves: the listener
// that receives a bidding token (null when none is available).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}

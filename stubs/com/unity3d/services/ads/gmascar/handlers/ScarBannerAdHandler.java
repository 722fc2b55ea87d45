// Stand-in for the Unity Ads SDK class, which no reachable registry serves: it relays the events
// of a banner loaded through the ad network to the SDK's web app. That web app does not run here,
// so each event ends here.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}

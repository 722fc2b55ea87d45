// Stand-in for the ads SDK's mediation adapter base class, which no reachable registry serves. No
// ad server is reachable behind it, so every request fails with a network error, which the caller
// reports.
package com.google.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    private static IllegalStateException unreachable(Bundle serverParameters) {
        return new IllegalStateException("No ad server is reachable for request " + serverParameters);
    }

    public void requestBannerAd(Context context, Object listener, Bundle serverParameters, Object adSize, Object mediationAdRequest, Bundle extras) {
        throw unreachable(serverParameters);
    }

    public View getBannerView() {
        return null;
    }

    public void requestInterstitialAd(Context context, Object listener, Bundle serverParameters, Object mediationAdRequest, Bundle extras) {
        throw unreachable(serverParameters);
    }

    public void showInterstitial() {
    }

    public void requestNativeAd(Context context, Object listener, Bundle serverParameters, Object nativeMediationAdRequest, Bundle extras) {
        throw unreachable(serverParameters);
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

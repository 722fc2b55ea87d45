// Stand-in for the ads SDK's mediation adapter base class, which no reachable registry serves. No
// ad server is reachable behind it, so every request fails with a network error, told to the
// listener it comes with.
package com.google.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import unnamed.Container;
import unnamed.TaggedWrapper;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    /** Tells the listener, on the main thread, that the load failed with a network error. */
    private static void unreachable(Object listener, Bundle serverParameters) {
        Container error = new Container(2, "No ad server is reachable for request " + serverParameters, "com.google.android.gms.ads", null);
        new Handler(Looper.getMainLooper()).post(() -> ((TaggedWrapper) listener).sendEventB(error));
    }

    public void requestBannerAd(Context context, Object listener, Bundle serverParameters, Object adSize, Object mediationAdRequest, Bundle extras) {
        unreachable(listener, serverParameters);
    }

    public View getBannerView() {
        return null;
    }

    public void requestInterstitialAd(Context context, Object listener, Bundle serverParameters, Object mediationAdRequest, Bundle extras) {
        unreachable(listener, serverParameters);
    }

    public void showInterstitial() {
    }

    public void requestNativeAd(Context context, Object listener, Bundle serverParameters, Object nativeMediationAdRequest, Bundle extras) {
        unreachable(listener, serverParameters);
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

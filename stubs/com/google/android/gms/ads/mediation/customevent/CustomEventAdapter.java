// Stand-in for the ads SDK's custom event adapter, which no reachable registry serves. It has no
// custom event network behind it, so every request fails with a network error, told to the
// listener it comes with.
package com.google.android.gms.ads.mediation.customevent;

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

public class CustomEventAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    /** Tells the listener, on the main thread, that the load failed with a network error. */
    private static void unreachable(Object listener, Bundle serverParameters) {
        Container error = new Container(2, "No ad network is reachable for custom event " + serverParameters, "com.google.android.gms.ads", null);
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

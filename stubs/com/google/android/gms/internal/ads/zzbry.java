// Stand-in for the ads SDK's (shrunk-name) custom event interstitial, which no reachable registry
// serves: a holds its context, b the listener of its overlay. No ad network is behind it, so a
// request fails with a network error, which the caller reports.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public class zzbry implements MediationInterstitialAdapter {
    public Context a;
    public Object b;

    public void requestInterstitialAd(Context context, Object listener, Bundle serverParameters, Object mediationAdRequest, Bundle extras) {
        this.a = context;
        this.b = listener;
        throw new IllegalStateException("No ad network is reachable for custom event " + serverParameters);
    }

    public void showInterstitial() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

// Stand-in for the ads SDK class, which no reachable registry serves: an ad request, made by its
// Builder, whose field a holds the request's settings.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import unnamed.RequestConfig2;

public class AdRequest {
    public static class Builder {
        public final RequestConfig2 a = new RequestConfig2();

        /** Adds extras for the SDK's own network adapter. */
        public Builder a(Bundle networkExtras) {
            a.extras.putBundle(AdMobAdapter.class.getName(), networkExtras);
            return this;
        }
    }
}

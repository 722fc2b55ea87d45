// Stand-in for the ads SDK class, which no reachable registry serves: the client side of the ad
// service API, which makes the ad managers. No ad service is reachable behind it, so it has no API
// handle and makes no manager (null), which its callers report as a failed load.
package com.google.android.gms.ads.internal;

import unnamed.AdHolder2;
import unnamed.AdManagerInterface;
import unnamed.IAdService;

public class ClientApi {
    public static final AdHolder2 API = null;

    /** An ad manager for adUnitId. */
    public AdManagerInterface C3(Object context, Object adSize, String adUnitId, Object adapterCreator, int version) {
        return null;
    }

    /** An ad manager of another format for adUnitId. */
    public AdManagerInterface P1(Object context, Object adSize, String adUnitId, Object adapterCreator, int version) {
        return null;
    }

    /** An ad service for adUnitId. */
    public IAdService R1(Object context, String adUnitId, Object adapterCreator, int version) {
        return null;
    }
}

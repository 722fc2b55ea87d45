// Stand-in for the Unity Ads mediation adapter, which no reachable registry serves: the error
// domain its errors carry.
package com.google.ads.mediation.unity;

public class UnityMediationAdapter {
    public static final String ADAPTER_ERROR_DOMAIN = "com.google.ads.mediation.unity";
}

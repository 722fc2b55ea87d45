// Stand-in for the ads SDK entry point, which no reachable registry serves. The request
// configuration is the SDK's defaults.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final RequestConfiguration requestConfiguration = new RequestConfiguration();

    /** Stand-in for the SDK's global request settings. */
    public static final class RequestConfiguration {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}

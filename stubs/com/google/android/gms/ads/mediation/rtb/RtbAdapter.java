// Stand-in for the ads SDK's bidding mediation adapter base class, which no reachable registry
// serves. It is a mediation adapter (the project's CustomAdapter) that also collects bidding
// signals and loads bid ads; a network's adapter subclass answers each call.
package com.google.android.gms.ads.mediation.rtb;

import unnamed.CustomAdapter;

public abstract class RtbAdapter extends CustomAdapter {
    public abstract void collectSignals(Object signalData, Object callback);

    public abstract void loadRtbBannerAd(Object configuration, Object callback);

    public abstract void loadRtbInterscrollerAd(Object configuration, Object callback);

    public abstract void loadRtbInterstitialAd(Object configuration, Object callback);

    public abstract void loadRtbRewardedAd(Object configuration, Object callback);

    public abstract void loadRtbRewardedInterstitialAd(Object configuration, Object callback);

    public abstract void loadRtbNativeAd(Object configuration, Object callback);

    public abstract void loadRtbNativeAdMapper(Object configuration, Object callback);

    public abstract void loadRtbAppOpenAd(Object configuration, Object callback);
}

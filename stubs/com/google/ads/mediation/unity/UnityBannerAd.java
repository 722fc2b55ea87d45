// Stand-in for the Unity Ads mediation adapter's banner, which no reachable registry serves: the
// game and placement of a banner, its view and its listeners.
package com.google.ads.mediation.unity;

import com.unity3d.services.banners.BannerView;

public class UnityBannerAd {
    public String gameId;
    public String bannerPlacementId;
    public BannerView bannerView;
    public BannerView.IListener unityBannerListener;
    public Object mediationBannerListener;
}

package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

/**
 * Pairs a banner ad handler with its view. The handler field is a BannerLoadCallback of kind 0
 * bound to this listener.
 */
public final class ScarBannerListener extends ListenerHolder2 {

    public final ScarBannerAdHandler adHandler;
    public final BannerAdView bannerAdView;
    public final BannerLoadCallback handler = new BannerLoadCallback(this, 0);

    public ScarBannerListener(ScarBannerAdHandler scarBannerAdHandler, BannerAdView bannerAdView) {
        this.adHandler = scarBannerAdHandler;
        this.bannerAdView = bannerAdView;
    }
}

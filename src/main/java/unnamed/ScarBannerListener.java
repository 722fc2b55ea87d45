package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

/**
 * Pairs a banner ad handler with its view. The handler field is an AdEventListener of kind 0 bound
 * to this listener.
 */
public final class ScarBannerListener extends ListenerHolder2 {

    public final ScarBannerAdHandler adHandler;
    public final BannerAdView bannerAdView;
    public final AdEventListener handler = new AdEventListener(this, 0);

    public ScarBannerListener(ScarBannerAdHandler scarBannerAdHandler, BannerAdView bannerAdView) {
        this.adHandler = scarBannerAdHandler;
        this.bannerAdView = bannerAdView;
    }
}

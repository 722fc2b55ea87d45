package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

/**
 * Forwards the events of a banner ad to the owner's handler: kind 0 for a ScarBannerListener,
 * any other kind for a ScarBannerAdHolder. A load also notifies the owner's listener, if set.
 */
public final class BannerLoadCallback extends AdEventListener2 {
    public final Object owner;
    public final int kind;

    public BannerLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private ScarBannerAdHandler handler() {
        return kind == 0
                ? ((ScarBannerListener) owner).adHandler
                : ((ScarBannerAdHolder) owner).bannerHandler;
    }

    @Override
    public void onAdLoaded() {
        handler().onAdLoaded();
        AdLoadListener2 listener = ((ListenerHolder2) owner).listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(JsonErrorResponse error) {
        handler().onAdFailedToLoad(error.code, error.toString());
    }

    @Override
    public void onAdOpened() {
        handler().onAdOpened();
    }

    @Override
    public void onAdClicked() {
        handler().onAdClicked();
    }

    @Override
    public void onAdClosed() {
        handler().onAdClosed();
    }

    @Override
    public void onAdImpression() {
        handler().onAdImpression();
    }
}

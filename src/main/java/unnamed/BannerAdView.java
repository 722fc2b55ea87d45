package unnamed;

import android.content.Context;

import com.unity3d.services.banners.BannerView;

public final class BannerAdView extends AdRequestTask {
    public BannerView bannerView;
    public int width;
    public int height;
    public BannerAdContainer bannerContainer;

    @Override
    public final void onRequestReady(AdSignal signal) {
        // Loading is skipped silently unless both the view and the container have been set.
        if (this.bannerView != null && this.bannerContainer != null) {
            // The container is attached and fully configured first. loadAd comes last so the load
            // runs with size, unit id and listener already in place.
            this.bannerView.addView(this.bannerContainer);
            this.bannerContainer.setAdSizes(new BannerSize(width, height));
            this.bannerContainer.setAdUnitId(adConfig.adUnitId);
            // The cast requires callbackHolder to be a ScarBannerListener, otherwise a
            // ClassCastException is thrown.
            this.bannerContainer.setAdListener(((ScarBannerListener) (ListenerHolder2) this.callbackHolder).handler);
            this.bannerContainer.loadAd(signal);

        }
    }

    public BannerAdView(Context context, AdPlacement requestInfo, Object callbackHolder, AdCallback errorHandler, int timeout) {
        super(context, requestInfo, callbackHolder, errorHandler, timeout);
    }
}

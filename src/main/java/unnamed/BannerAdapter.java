/*
 * Loads a banner by adding a BannerAdContainer to a BannerView and configuring it once the request
 * signal is ready.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerView;

public final class BannerAdapter extends AdRequestTask {
    public BannerView bannerView;
    public int width;
    public int height;
    public BannerAdContainer bannerAd;

    public BannerAdapter(Context context, AdPlacement placement, Object obj, AdCallback ua, int i) {
        super(context, placement, obj, ua, i);
    }

    @Override
    public final void onRequestReady(AdSignal signal) {
        ViewGroup container = this.bannerView;
        // Nothing happens unless both bannerView and bannerAd are set; the callback holder must be
        // a ScarBannerAdHolder, or the listener cast throws.
        if (container != null) {
            BannerAdContainer view = this.bannerAd;
            if (view != null) {
                container.addView(view);
                view.setAdSizes(new BannerSize(this.width, this.height));
                view.setAdUnitId(this.adConfig.adUnitId);
                view.setAdListener(((ScarBannerAdHolder) (ListenerHolder2) this.callbackHolder).loadCallback);
                view.loadAd(signal);
            }
        }
    }
}

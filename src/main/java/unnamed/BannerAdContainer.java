package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a banner ad loads into: it takes the size, ad unit and listener, then the request.
 * No ad server is reachable, so a load reports no fill (code 3) to the listener.
 */
public final class BannerAdContainer extends FrameLayout {
    public BannerSize adSize;
    public String adUnitId;
    public BannerLoadCallback adListener;
    public AdSignal request;

    public BannerAdContainer(Context context) {
        super(context);
    }

    public void setAdSizes(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerLoadCallback adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdSignal request) {
        this.request = request;
        if (adListener != null) {
            adListener.onAdFailedToLoad(new JsonErrorResponse(3, "No fill.", "", null, null));
        }
    }
}

package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a banner ad; its manager loads and serves the ad. */
public class BannerViewHolder extends FrameLayout {
    public final BannerAdManager bannerManager;

    public BannerViewHolder(Context context, BannerAdManager bannerManager) {
        super(context);
        this.bannerManager = bannerManager;
    }
}

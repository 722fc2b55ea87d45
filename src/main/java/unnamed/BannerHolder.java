/*
 * Holds one BannerView, set once in the constructor and never reassigned.
 */
package unnamed;

import com.unity3d.services.banners.BannerView;

public final class BannerHolder {
    public final BannerView bannerView;

    public BannerHolder(BannerView bannerView) {
        this.bannerView = bannerView;
    }

}

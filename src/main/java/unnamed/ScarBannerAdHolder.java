/*
 * Pairs a banner ad handler and a loader config with a load callback that is created once per
 * holder from this holder and 1.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdHolder extends ListenerHolder2 {

	public final BannerLoadCallback loadCallback = new BannerLoadCallback(this, 1);
	public final ScarBannerAdHandler bannerHandler;
	public final BannerAdapter loaderConfig;

	public ScarBannerAdHolder(ScarBannerAdHandler scarBannerAdHandler, BannerAdapter loaderConfig) {
		this.bannerHandler = scarBannerAdHandler;
		this.loaderConfig = loaderConfig;
	}
}

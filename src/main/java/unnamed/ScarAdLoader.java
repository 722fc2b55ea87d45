/*
 * Declares one load call per ad format (banner, interstitial, rewarded), each given a Context, the
 * ad's AdLoadInfo and a handler for that format; the banner call also receives the BannerView to
 * fill and a width and height.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

/** Interface for loading SCAR ads. */
public interface ScarAdLoader {
  void loadBannerAd(
      Context context, BannerView scarBannerView, AdLoadInfo scarAdMetaData, int adWidth, int adHeight, ScarBannerAdHandler scarBannerAdHandler);

  void loadInterstitialAd(
      Context context, AdLoadInfo scarAdMetaData, ScarInterstitialAdHandler scarInterstitialAdHandler);

  void loadRewardedAd(
      Context context, AdLoadInfo scarAdMetaData, ScarRewardedAdHandler scarRewardedAdHandler);
}

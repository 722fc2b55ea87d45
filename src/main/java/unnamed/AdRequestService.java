package unnamed;

import android.os.IInterface;

/**
 * Remote interface with one factory method per ad format. Most methods take a WrappedObject first
 * and an int last. ConfigService appears in all of them except queryLocalAds, createAdManager,
 * getVersionInfo and getMobileAdsSettings.
 */
public interface AdRequestService extends IInterface
{
    RemoteAppService queryLocalAds(final WrappedObject p0, final WrappedObject p1);
    
    AdManagerInterface createBannerAd(final WrappedObject p0, final AdConfigParcel p1, final String p2, final ConfigService p3, final int p4);
    
    AdManagerInterface createInterstitialAd(final WrappedObject p0, final AdConfigParcel p1, final String p2, final ConfigService p3, final int p4);
    
    ServiceInterface4 createRewardedAd(final WrappedObject p0, final String p1, final ConfigService p2, final int p3);
    
    AdManagerInterface createAppOpenAd(final WrappedObject p0, final AdConfigParcel p1, final String p2, final ConfigService p3, final int p4);
    
    IAdService createNativeAd(final WrappedObject p0, final String p1, final ConfigService p2, final int p3);
    
    ResultCallback10 createSearchAd(final WrappedObject p0, final ConfigService p1, final int p2);
    
    AdManagerInterface createAdManager(final WrappedObject p0, final AdConfigParcel p1, final String p2, final int p3);
    
    FragmentCallbacks getVersionInfo(final WrappedObject p0);
    
    OfflineAdListener createAdLoader(final WrappedObject p0, final ConfigService p1, final int p2);
    
    IAdServiceProxy getMobileAdsSettings(final WrappedObject p0, final int p1);
    
    AdRequestService2 createOutOfContextAd(final WrappedObject p0, final ConfigService p1, final int p2);
    
    BinderProxy5 createCustomAd(final WrappedObject p0, final ConfigService p1, final int p2);
}

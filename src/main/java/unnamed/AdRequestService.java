/*
 * Declares a binder interface (it extends IInterface) of factory calls, each returning another
 * interface for one kind of ad object. Most calls take a WrappedObject first, a ConfigService, and
 * an int last. The banner, interstitial, app-open and ad-manager calls also take an AdConfigParcel
 * and a String.
 */
package unnamed;

import android.os.IInterface;

public interface AdRequestService extends IInterface
{
    /**
     * The only call that takes two WrappedObject arguments; it has no int.
     */
    RemoteAppService queryLocalAds(final WrappedObject adView, final WrappedObject container);
    
    AdManagerInterface createBannerAd(final WrappedObject context, final AdConfigParcel adSize, final String adUnitId, final ConfigService adapterCreator, final int version);
    
    AdManagerInterface createInterstitialAd(final WrappedObject context, final AdConfigParcel adSize, final String adUnitId, final ConfigService adapterCreator, final int version);
    
    ServiceInterface4 createRewardedAd(final WrappedObject context, final String adUnitId, final ConfigService adapterCreator, final int version);
    
    AdManagerInterface createAppOpenAd(final WrappedObject context, final AdConfigParcel adSize, final String adUnitId, final ConfigService adapterCreator, final int version);
    
    IAdService createNativeAd(final WrappedObject context, final String adUnitId, final ConfigService adapterCreator, final int version);
    
    ResultCallback10 createSearchAd(final WrappedObject context, final ConfigService adapterCreator, final int version);
    
    /**
     * Unlike the other calls that take an AdConfigParcel, this one takes no ConfigService.
     */
    AdManagerInterface createAdManager(final WrappedObject context, final AdConfigParcel adSize, final String adUnitId, final int version);
    
    /**
     * Takes only a WrappedObject, with no ConfigService or int.
     */
    FragmentCallbacks getVersionInfo(final WrappedObject activity);
    
    OfflineAdListener createAdLoader(final WrappedObject context, final ConfigService adapterCreator, final int version);
    
    IAdServiceProxy getMobileAdsSettings(final WrappedObject context, final int version);
    
    AdRequestService2 createOutOfContextAd(final WrappedObject activity, final ConfigService adapterCreator, final int version);
    
    BinderProxy5 createCustomAd(final WrappedObject context, final ConfigService adapterCreator, final int version);
}

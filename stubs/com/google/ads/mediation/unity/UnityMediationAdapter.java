// Stand-in for the Unity Ads mediation adapter, which no reachable registry serves: the outside
// shell of the project's own Unity classes. Initialization reports through ServiceHolder2,
// signals through UnityTokenListener, interstitials load through UnityAdHandler, rewarded ads
// through UnityAdsLoader and banners through EventHandler's Unity banner listener (UnityBannerAd,
// BannerView), all over the Unity Ads stand-in, which reaches no ad server. A format it
// does not serve is refused through the callback it comes with. It is no released adapter, so its
// versions are 0.0.0.
package com.google.ads.mediation.unity;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.List;

import unnamed.AdapterVersionInfo;
import unnamed.AppOpenAdRequest;
import unnamed.BundleRequestBase;
import unnamed.BundledRequest;
import unnamed.Container;
import unnamed.ControllerAction;
import unnamed.Converter;
import unnamed.EventHandler;
import unnamed.InterscrollerAdRequest;
import unnamed.ListenerWrapper;
import unnamed.NativeAdRequest;
import unnamed.RewardedAdRequest;
import unnamed.ServiceHolder2;
import unnamed.ShowHelper;
import unnamed.SignalRequestExtras;
import unnamed.StringDecoder;
import unnamed.SwitchHolder;
import unnamed.TaggedHolder;
import unnamed.UnityAdHandler;
import unnamed.UnityAdsLoader;
import unnamed.UnityAdsProvider;
import unnamed.UnityTokenListener;

public class UnityMediationAdapter extends RtbAdapter {
    public static final String ADAPTER_ERROR_DOMAIN = "com.google.ads.mediation.unity";

    /** Starts Unity Ads for the first game id the configurations name, under the key UnityAdHandler reads. */
    @Override
    public void initialize(Context context, SwitchHolder initListener, List configurations) {
        ServiceHolder2 listener = new ServiceHolder2(initListener, 32);
        for (Object configuration : configurations) {
            String gameId = ((SignalRequestExtras) configuration).extras.getString(StringDecoder.decode(-158471408318517L));
            if (!TextUtils.isEmpty(gameId)) {
                UnityAds.initialize(context, gameId, false, listener);
                return;
            }
        }
        listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT,
                "none of " + configurations.size() + " configurations names a game id");
    }

    @Override
    public AdapterVersionInfo getVersionInfo() {
        return new AdapterVersionInfo(0, 0, 0);
    }

    @Override
    public AdapterVersionInfo getSDKVersionInfo() {
        return new AdapterVersionInfo(0, 0, 0);
    }

    @Override
    public void collectSignals(Object signalData, Object callback) {
        UnityAds.getToken(new UnityTokenListener(callback));
    }

    @Override
    public void loadRtbInterstitialAd(Object configuration, Object callback) {
        new UnityAdHandler((BundledRequest) configuration, (Converter) callback, new UnityAdsProvider(), new ShowHelper()).loadAd();
    }

    @Override
    public void loadRtbRewardedAd(Object configuration, Object callback) {
        new UnityAdsLoader((RewardedAdRequest) configuration, (Converter) callback, new UnityAdsProvider(), new ShowHelper()).loadAd();
    }

    private static void refuse(BundleRequestBase request, Object callback) {
        ((Converter) callback).accept(new Container(0, "Unity Ads serves no such format for " + request.adConfig, ADAPTER_ERROR_DOMAIN, null));
    }

    /**
     * Starts Unity Ads for the banner's game (server parameters under the keys UnityAdHandler
     * reads); EventHandler, its initialization listener, loads the banner's placement or hands the
     * failure to the callback.
     */
    @Override
    public void loadRtbBannerAd(Object configuration, Object callback) {
        InterscrollerAdRequest request = (InterscrollerAdRequest) configuration;
        UnityBannerAd banner = new UnityBannerAd();
        banner.gameId = request.serverParameters.getString(StringDecoder.decode(-158471408318517L));
        banner.bannerPlacementId = request.serverParameters.getString(StringDecoder.decode(-158501473089589L));
        banner.mediationBannerListener = new ListenerWrapper(callback, 1);
        UnityAds.initialize(request.context, banner.gameId, false,
                new EventHandler(banner, request.context, new UnityBannerSize(), request.context, 3));
    }

    @Override
    public void loadRtbInterscrollerAd(Object configuration, Object callback) {
        refuse((BundleRequestBase) configuration, callback);
    }

    @Override
    public void loadRtbRewardedInterstitialAd(Object configuration, Object callback) {
        refuse((BundleRequestBase) configuration, callback);
    }

    @Override
    public void loadRtbNativeAd(Object configuration, Object callback) {
        refuse((BundleRequestBase) configuration, callback);
    }

    @Override
    public void loadRtbNativeAdMapper(Object configuration, Object callback) {
        refuse((BundleRequestBase) configuration, callback);
    }

    @Override
    public void loadRtbAppOpenAd(Object configuration, Object callback) {
        refuse((BundleRequestBase) configuration, callback);
    }

    @Override
    public void loadBannerAd(InterscrollerAdRequest request, ControllerAction callback) {
        loadRtbBannerAd(request, callback);
    }

    @Override
    public void loadInterscrollerAd(InterscrollerAdRequest request, TaggedHolder callback) {
        refuse(request, callback);
    }

    @Override
    public void loadInterstitialAd(BundledRequest request, ControllerAction callback) {
        loadRtbInterstitialAd(request, callback);
    }

    @Override
    public void loadNativeAdMapper(NativeAdRequest request, ControllerAction callback) {
        refuse(request, callback);
    }

    @Override
    public void loadNativeAd(NativeAdRequest request, ControllerAction callback) {
        refuse(request, callback);
    }

    @Override
    public void loadRewardedAd(RewardedAdRequest request, ControllerAction callback) {
        loadRtbRewardedAd(request, callback);
    }

    @Override
    public void loadRewardedInterstitialAd(RewardedAdRequest request, ControllerAction callback) {
        refuse(request, callback);
    }

    @Override
    public void loadAppOpenAd(AppOpenAdRequest request, ControllerAction callback) {
        refuse(request, callback);
    }
}

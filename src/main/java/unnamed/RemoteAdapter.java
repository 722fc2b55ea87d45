/*
 * Binder interface, through IInterface, for a remote adapter: one load method per ad format, an
 * initialize call, and queries on readiness, versions and icon data. Most load methods take two
 * strings, an AdRequestParcel, a WrappedObject, a format-specific listener and a RemoteController;
 * loadWithWrapper takes an ObjectWrapper and a ListenerHolder instead. Every load method declares
 * RemoteException, while the queries, initialize and cancelRequest do not.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdapter extends IInterface
{
    void loadBannerAd(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, BannerListener bannerListener, RemoteController adController, AdConfigParcel adSizeParcel) throws RemoteException;

    boolean isInitialized(WrappedObject wrappedObject);

    void loadRewardedAd(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, RewardedListener rewardedListener, RemoteController adController) throws RemoteException;

    void loadInterstitialAd(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, RemoteCallback2 remoteCallback2, RemoteController adController) throws RemoteException;

    /**
     * Same parameter list as loadBannerAd; both take an AdConfigParcel last.
     */
    void loadBannerAdWithConfig(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, BannerListener bannerListener, RemoteController adController, AdConfigParcel adSizeParcel) throws RemoteException;

    void loadRewardedVideoAd(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, RewardedListener rewardedListener, RemoteController adController) throws RemoteException;

    void cancelRequest(String s);

    void loadWithWrapper(String s, String s2, AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, ListenerHolder listenerHolder, RemoteController adController) throws RemoteException;

    AdIconData getAdIconData();

    /**
     * getAdapterVersion and getSdkVersion both return a VersionTriple.
     */
    VersionTriple getAdapterVersion();

    boolean isAdLoaded(WrappedObject wrappedObject);

    VersionTriple getSdkVersion();

    void loadNativeAd(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, NativeListener nativeListener, RemoteController adController) throws RemoteException;

    void loadNativeAdWithConfig(String s, String s2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, UnifiedNativeListener nativeListener, RemoteController adController, NativeAdOptionsParcel optionsParcel) throws RemoteException;

    /**
     * Unlike the load methods, it takes two Bundles and a StatusListener and declares no
     * RemoteException.
     */
    void initialize(WrappedObject wrappedObject, String s, Bundle bundle, Bundle bundle2, AdConfigParcel adSizeParcel, StatusListener statusListener);

    boolean isReadyFor(WrappedObject wrappedObject);
}

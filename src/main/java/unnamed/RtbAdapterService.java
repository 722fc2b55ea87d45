package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A bidding mediation adapter across the binder: it reports its versions, collects signals,
 * loads ads from a bid response and hands out its video controller.
 */
public interface RtbAdapterService extends IInterface {
    VersionTriple getAdapterVersion() throws RemoteException;

    VersionTriple getSdkVersion() throws RemoteException;

    void prepare(String requestToken) throws RemoteException;

    boolean prepareView(WrappedObject context) throws RemoteException;

    boolean prepareOverlay(WrappedObject context) throws RemoteException;

    boolean prepareReward(WrappedObject context) throws RemoteException;

    void collectSignals(WrappedObject context, String format, Bundle extras, Bundle serverParams, AdConfigParcel size, StatusListener callback) throws RemoteException;

    void loadRtbAppOpenAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, RemoteCallback2 callback, RemoteController adapter) throws RemoteException;

    void loadRtbInterstitialAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, ServiceCallback callback, RemoteController adapter) throws RemoteException;

    void loadRtbRewardedAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, RewardedListener callback, RemoteController adapter) throws RemoteException;

    void loadRtbRewardedInterstitialAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, RewardedListener callback, RemoteController adapter) throws RemoteException;

    AdIconData fetch() throws RemoteException;

    void loadBannerAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, BannerListener callback, RemoteController controller, AdConfigParcel size) throws RemoteException;

    void loadInterscrollerAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, BannerListener callback, RemoteController controller, AdConfigParcel size) throws RemoteException;

    void loadNativeAd(String bidResponse, String serverParams, AdRequestParcel request, WrappedObject context, CallbackInterface callback, RemoteController controller, ConfigParcel options) throws RemoteException;

    void loadNativeAdAlt(String bidResponse, String serverParams, AdRequestParcel request, ObjectWrapper context, CallbackInterface callback, RemoteController controller) throws RemoteException;
}

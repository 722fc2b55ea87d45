package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote interface of one mediation adapter: loading and showing each ad format through the
 * adapter, and reading its versions and native mappers. {@link AdapterStub} serves it.
 */
public interface AdapterInterface extends IInterface {
    WrappedObject getBannerView2() throws RemoteException;

    void destroy() throws RemoteException;

    void registerCallback(WrappedObject contextWrapper, AdRequestParcel request, AdCallback callback, String str) throws RemoteException;

    VersionTriple getVersion() throws RemoteException;

    void loadBannerAd(WrappedObject contextWrapper, AdConfigParcel adSize, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException;

    void loadInterstitialAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException;

    AppEventsPublisher getAppEventsPublisher();

    ViewHolderCompat getNativeAdViewer();

    AdBinderApi getNativeAdWrapper() throws RemoteException;

    InterstitialAdHolder getAdInspector();

    void loadNativeAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener, ConfigParcel nativeOptions, ArrayList formats) throws RemoteException;

    VersionTriple getSdkVersion() throws RemoteException;

    void initialize2(WrappedObject contextWrapper, ServiceInterface2 listener, ArrayList list) throws RemoteException;

    void showAd(WrappedObject contextWrapper) throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void loadAdUnsupported(WrappedObject contextWrapper, AdCallback callback, List list) throws RemoteException;

    void loadRewardedAdDirect(String serverParameters, AdRequestParcel request) throws RemoteException;

    void resumeAdapter() throws RemoteException;

    void pause() throws RemoteException;

    void showInterstitialAd() throws RemoteException;

    void showInterstitial2() throws RemoteException;

    AdIconData getVideoController3() throws RemoteException;

    void loadRewardedAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException;

    void loadRewardedInterstitialAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException;

    void loadInterscrollerAd(WrappedObject contextWrapper, AdConfigParcel adSize, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException;

    void loadAppOpenAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException;

    void showAppOpenAd(WrappedObject contextWrapper) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void onContextReady(WrappedObject contextWrapper) throws RemoteException;

    void showUnsupportedAd(WrappedObject contextWrapper) throws RemoteException;

    /** Resumes the adapter, as {@link #resumeAdapter}. */
    default void resume() throws RemoteException {
        resumeAdapter();
    }

    /** Hands the adapter a new context, as {@link #onContextReady}. */
    default void setContext(WrappedObject context) throws RemoteException {
        onContextReady(context);
    }

    default void setEnabled(boolean enabled) throws RemoteException {
        setImmersiveMode(enabled);
    }

    /** The adapter's native content ad mapper; adapters that render no such ad have none. */
    default NativeContentAd getContentAd() throws RemoteException {
        return null;
    }

    /** The adapter's native ad mapper; adapters that render no native ad have none. */
    default NativeAdMapper getNativeAdMapper() throws RemoteException {
        return null;
    }

    /** The adapter's unified native ad mapper; adapters that render no such ad have none. */
    default UnifiedNativeAd getUnifiedNativeAd() throws RemoteException {
        return null;
    }

    /** The adapter's inline adaptive banner view; adapters that draw no such banner have none. */
    default InlineAdaptiveView getInlineAdaptiveView() throws RemoteException {
        return null;
    }

    /** Loads the ad of an adapter with no format-specific load; no adapter here has one. */
    default void loadAd(WrappedObject contextWrapper, AdRequestParcel request, String serverParameters, RemoteController listener) throws RemoteException {
        throw new IllegalStateException("AdapterInterface.loadAd");
    }

    /** Loads an inline adaptive banner; no adapter here draws one. */
    default void loadInlineAdaptiveBannerAd(WrappedObject contextWrapper, AdConfigParcel adSize, AdRequestParcel request, String serverParameters, String serializedAdInfo, RemoteController listener) throws RemoteException {
        throw new IllegalStateException("AdapterInterface.loadInlineAdaptiveBannerAd");
    }
}

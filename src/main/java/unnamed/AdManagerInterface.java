package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface of one ad slot (banner, interstitial or app-open ad): its size, listeners,
 * loading and showing. {@link AdServiceStub4} dispatches each transaction code to one method.
 * Where slots name a call in two ways, the two defaults forward to each other and a slot
 * overrides one of them.
 */
public interface AdManagerInterface extends IInterface {
    WrappedObject getCallback() throws RemoteException;

    void destroy() throws RemoteException;

    /** Whether the slot is enabled; forwards to {@link #isPreloaded} unless overridden. */
    default boolean isEnabled() throws RemoteException {
        return isPreloaded();
    }

    default boolean isPreloaded() throws RemoteException {
        return isEnabled();
    }

    boolean canHandle(AdRequestParcel request) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setListener(IAdCallback listener) throws RemoteException;

    void setCallback(StringCallback callback) throws RemoteException;

    void showAd() throws RemoteException;

    default void onAdLoaded() throws RemoteException {
        showInterstitial();
    }

    default void showInterstitial() throws RemoteException {
        onAdLoaded();
    }

    AdConfigParcel getAdSize() throws RemoteException;

    void setAdSize(AdConfigParcel size) throws RemoteException;

    void stopLoading() throws RemoteException;

    void clearCache() throws RemoteException;

    String getVersion() throws RemoteException;

    void setAdListener(ServiceProxy2 listener) throws RemoteException;

    void setAppEventCallback(Notifiable listener) throws RemoteException;

    void setFullScreenListener(FullScreenListener listener) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    boolean isLoading() throws RemoteException;

    void setRewardListener(ServiceProxy12 listener) throws RemoteException;

    void initialize() throws RemoteException;

    AdIconData getAdInfo() throws RemoteException;

    void setAdRequestOptions(AdRequestOptions options) throws RemoteException;

    /** Applies the slot's config again; forwards to {@link #refresh} unless overridden. */
    default void setConfig() throws RemoteException {
        refresh();
    }

    default void refresh() throws RemoteException {
        setConfig();
    }

    String getAdUnitId() throws RemoteException;

    StringCallback getPaidListener() throws RemoteException;

    IAdCallback getAppEventListener() throws RemoteException;

    void setManualMode(boolean manual) throws RemoteException;

    String getContent() throws RemoteException;

    void release() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void startPreload() throws RemoteException;

    default void setVideoOptions(IntParcelable2 options) throws RemoteException {
        setVideoController(options);
    }

    default void setVideoController(IntParcelable2 options) throws RemoteException {
        setVideoOptions(options);
    }

    void setDeviceListener(DeviceListener listener) throws RemoteException;

    InfoProvider getAdResponse() throws RemoteException;

    void setAdErrorListener(NativeOptions listener) throws RemoteException;

    default void loadAd(AdRequestParcel request, CallbackInterface3 callback) throws RemoteException {
        loadAdWithCallback(request, callback);
    }

    default void loadAdWithCallback(AdRequestParcel request, CallbackInterface3 callback) throws RemoteException {
        loadAd(request, callback);
    }

    void setCallbackListener(WrappedObject wrapper) throws RemoteException;

    void setInAppListener(CallbackInterface2 listener) throws RemoteException;

    boolean isReady() throws RemoteException;

    /** The response info, as {@link #getAdResponse}. */
    default InfoProvider fetchInfo() throws RemoteException {
        return getAdResponse();
    }

    /** The ad's view, as {@link #getCallback}. */
    default WrappedObject getWrappedView() throws RemoteException {
        return getCallback();
    }

    default void setAppEventListener(Notifiable listener) throws RemoteException {
        setAppEventCallback(listener);
    }

    /** The app-event listener, as {@link #setCallback}. */
    default void setKeyValueListener(StringCallback listener) throws RemoteException {
        setCallback(listener);
    }

    default void setAdListener(StringCallback listener) throws RemoteException {
        setCallback(listener);
    }

    /** The ad listener, as {@link #setListener}. */
    default void setAdListener(IAdCallback listener) throws RemoteException {
        setListener(listener);
    }

    default void setFlag(boolean manual) throws RemoteException {
        setManualMode(manual);
    }

    /** The full-screen content callback, as {@link #setInAppListener}. */
    default void setContentCallback(CallbackInterface2 callback) throws RemoteException {
        setInAppListener(callback);
    }

    /** Loads the request, as {@link #canHandle}; false when the slot does not take it. */
    default boolean loadRequest(AdRequestParcel request) throws RemoteException {
        return canHandle(request);
    }

    /** Code 30 takes a parcel the slot only consumes, then applies its config. */
    default void setLabel(LabelParcel label) throws RemoteException {
        setConfig();
    }

    /** Shows the ad over the wrapped activity. */
    default void showAd(WrappedObject activity) throws RemoteException {
        setCallbackListener(activity);
    }
}

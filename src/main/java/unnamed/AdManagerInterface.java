package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface of one ad slot (banner, interstitial or app-open ad): its size, listeners,
 * loading and showing. {@link AdServiceStub4} dispatches each transaction code to one method.
 */
public interface AdManagerInterface extends IInterface {
    WrappedObject getCallback() throws RemoteException;

    void destroy() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean canHandle(AdRequestParcel request) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setListener(IAdCallback listener) throws RemoteException;

    void setCallback(StringCallback callback) throws RemoteException;

    void showAd() throws RemoteException;

    void onAdLoaded() throws RemoteException;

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

    void setConfig() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    StringCallback getPaidListener() throws RemoteException;

    IAdCallback getAppEventListener() throws RemoteException;

    void setManualMode(boolean manual) throws RemoteException;

    String getContent() throws RemoteException;

    void release() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void startPreload() throws RemoteException;

    void setVideoOptions(IntParcelable2 options) throws RemoteException;

    void setDeviceListener(DeviceListener listener) throws RemoteException;

    InfoProvider getAdResponse() throws RemoteException;

    void setAdErrorListener(NativeOptions listener) throws RemoteException;

    void loadAd(AdRequestParcel request, CallbackInterface3 callback) throws RemoteException;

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

    default void setKeyValueListener(Notifiable listener) throws RemoteException {
        setAppEventCallback(listener);
    }

    default void setFlag(boolean manual) throws RemoteException {
        setManualMode(manual);
    }

    default void setContentCallback(FullScreenListener callback) throws RemoteException {
        setFullScreenListener(callback);
    }

    /** Shows the ad over the wrapped activity. */
    default void showAd(WrappedObject activity) throws RemoteException {
        setCallbackListener(activity);
    }
}

/*
 * Declares a binder interface, through IInterface, for controlling an ad remotely. It covers
 * lifecycle calls such as resume, showAd and destroy, setters for listeners and callbacks, and
 * getters for state such as loading, readiness, ad unit id and extras. None of its methods
 * declares a checked exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteAdManager extends IInterface {
    void destroy();

    boolean isLoading();

    void setIntParcelable(IntParcelable2 intParcelable);

    void recordImpression();

    void setAdSize(AdConfigParcel adSize);

    String getMediationAdapterClassName();

    void resume();

    void setAdListener(Notifiable listener);

    void showInterstitial();

    void setPublisherListener(PublisherListener appEventListener);

    void prepare();

    void cleanup();

    void setNativeOptions(NativeOptions nativeOptions);

    void setServiceProxy(ServiceProxy2 serviceProxy2);

    void release();

    void setLifecycleCallbacks(LifecycleListener listener);

    /**
     * Counterpart to getWrappedObject; both use WrappedObject.
     */
    void setObjectWrapper(WrappedObject objectWrapper);

    boolean isReady();

    NativeInfo getNativeAdInfo();

    boolean isReadyForUse();

    /**
     * Size getter paired with setAdSize; both use AdConfigParcel.
     */
    AdConfigParcel getAdSizeParcel();

    void stopAd();

    AdCallback getAdCallback();

    void startAd();

    void refreshAd();

    void setAdCallback(AdCallback adCallback);

    StringCallback getAdListenerBridge();

    void setMuted(boolean muted);

    Bundle getExtras();

    void setAdListenerBridge(StringCallback bridge);

    void setCallbackHolder(ActionHolder holder);

    WrappedObject getWrappedObject();

    void loadAd(AdRequestParcel adRequest, CallbackInterface3 callback);

    AdIconData getAdIconData();

    String getAdUnitId();

    void showAd();

    void setAdInfoListener(ServiceProxy12 serviceProxy12);

    void setVideoListener(VideoListener videoListener);

    String getVersionString();

    /**
     * Takes the same AdRequestParcel type as loadAd, but answers with a boolean and needs no
     * callback.
     */
    boolean isAdRequestValid(AdRequestParcel adRequest);

    void setImmersive(boolean immersiveAudio);
}

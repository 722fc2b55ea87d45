/*
 * Implements the AdServiceStub4 surface as an inert ad manager. Setters other than setListener
 * discard their arguments, and lifecycle calls do nothing. Queries report not ready, not loading
 * and not enabled. Every object or string getter returns null except getExtras. The only state
 * kept is the listener passed to setListener. canHandle is the one method with side effects: it
 * logs an error and posts a DispatchTask5 to the main handler, while itself reporting that the
 * request cannot be handled.
 */
package unnamed;

import android.os.Bundle;

public final class EmptyAdManager extends AdServiceStub4 {
    /**
     * Set only by setListener, and no method in this class reads it back; getAppEventListener
     * returns null regardless.
     */
    public IAdCallback delegate;

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setVideoOptions(IntParcelable2 videoOptionsParcel) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setAdSize(AdConfigParcel adSizeParcel) {
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setAppEventCallback(Notifiable appEventCallback) {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void setFullScreenListener(FullScreenListener fullScreenListener) {
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void setConfig() {
    }

    @Override
    public final void setAdRequestOptions(AdRequestOptions optionsParcel) {
    }

    @Override
    public final void setAdErrorListener(NativeOptions errorCallbackParcel) {
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void setInAppListener(CallbackInterface2 inAppListenerParcel) {
    }

    @Override
    public final void setCallbackListener(WrappedObject callbackListenerParcel) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final InfoProvider getAdResponse() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final AdConfigParcel getAdSize() {
        return null;
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final IAdCallback getAppEventListener() {
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void startPreload() {
    }

    @Override
    public final void setListener(IAdCallback listener) {
        this.delegate = listener;
    }

    @Override
    public final StringCallback getPaidListener() {
        return null;
    }

    @Override
    public final void setManualMode(boolean manualImpressionsEnabled) {
    }

    @Override
    public final Bundle getExtras() {
        // A fresh empty Bundle on each call, so callers that add to it never share entries through
        // this object.
        return new Bundle();
    }

    @Override
    public final void setCallback(StringCallback appEventListener) {
    }

    @Override
    public final void setRewardListener(ServiceProxy12 onPaidEventListener) {
    }

    @Override
    public final WrappedObject getCallback() {
        return null;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, CallbackInterface3 delayedInterstitialLoader) {
    }

    @Override
    public final AdIconData getAdInfo() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setDeviceListener(DeviceListener deviceListener) {
    }

    @Override
    public final void setAdListener(ServiceProxy2 adListener) {
    }

    @Override
    public final String getContent() {
        return null;
    }

    @Override
    public final boolean canHandle(AdRequestParcel adRequestParcel) {
        Logger2.logError(Utils.decode(-1789876080998453L));
        // The posted task runs later on the main handler's thread, after canHandle has already
        // returned false.
        JsonUtils.mainHandler.post(new DispatchTask5(this, 1));
        return false;
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }
}

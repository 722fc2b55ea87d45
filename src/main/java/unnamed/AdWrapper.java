/*
 * Drives one full-screen ad through a remote ad manager that is resolved once, when the wrapper is
 * built. setAdListener, show and loadAd each forward to that manager, and each does nothing when
 * the service resolved to null. A RemoteException from any call is logged and not rethrown. loadAd
 * also passes an error result to its listener so the caller still gets a callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

public final class AdWrapper extends AdBase {
    public final AdManagerInterface adManager;
    public final Context context;
    public final SecurityHelper adSettings;
    /**
     * Set once at construction and stamped into every request spec that loadAd sends.
     */
    public final long createdAt;

    public AdWrapper(Context context, String adUnitId) {
        AdapterCreatorStub adapterCreator = new AdapterCreatorStub();
        this.createdAt = System.currentTimeMillis();
        this.context = context;
        this.adSettings = SecurityHelper.KIND_21;
        AdSession adSession = AdsGlobals.INSTANCE.session;
        // resolveService may return null, which every method checks before use.
        this.adManager =
                (AdManagerInterface)new InitTask(adSession, context, new AdConfigParcel(), adUnitId, adapterCreator).resolveService(context, false);
    }

    @Override
    public final void setAdListener(FullScreenCallback loadAdErrorData) {
        try {
            AdManagerInterface AdManagerInterface = this.adManager;
            if (AdManagerInterface != null) {
                AdManagerInterface.setContentCallback(new ChannelStub(loadAdErrorData));
            }
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2055738851588149L), e);
        }
    }

    @Override
    public final void show( Activity activity) {
        // A null activity is only logged; the call still goes ahead with the null wrapped.
        if (activity == null) {
            Logger2.logWarn(StringDecoder.decode(-2053990799898677L));
        }
        try {
            AdManagerInterface AdManagerInterface = this.adManager;
            if (AdManagerInterface != null) {
                AdManagerInterface.showAd(new BinderObjectWrapper(activity));
            }
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2054978642376757L), e);
        }
    }

    public final void loadAd( RequestSpec requestSpec,  ApkSignatureVerifier listener) {
        try {
            AdManagerInterface AdManagerInterface = this.adManager;
            if (AdManagerInterface != null) {
                // Changes the caller's RequestSpec in place before it is turned into the request
                // config.
                requestSpec.adCreatedAt = this.createdAt;
                AdManagerInterface.loadAd(this.adSettings.buildRequestConfig(this.context, requestSpec), new CallbackAdapter(listener, this));
            }
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2055253520283701L), e);
            // On a remote failure the listener still receives a result, an error response with
            // code 0, so it is not left waiting.
            listener.handleResult(new JsonErrorResponse(0, StringDecoder.decode(-2055953599952949L), StringDecoder.decode(-2056022319429685L), null, null));
        }
    }
}

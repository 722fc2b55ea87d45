/*
 * Binder-side interstitial manager that keeps at most one loaded ad instance, routes each client
 * listener into the shared callback relay, and forwards load requests to the loader manager. Both
 * load entry points go through loadAdInternal, which uses a different load type for each.
 * loadAdInternal stores the response listener, may reject the request with error 4, and starts a
 * load only while adInstance is null. Show calls and getters read adInstance, returning null, an
 * empty Bundle or false, or reporting error 9, when no ad is loaded. Most setters and getters call
 * SharedHelpers.ensureMainThread first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class AdManagerStub extends ServiceStub7 {

    public final CallbackRelay callbacks;

    public final InterstitialAdLoaderManager loader;

    /**
     * Read by every getter and show call. While it is null they return null, an empty Bundle or
     * false, or report error 9.
     */
    public InterstitialLoader adInstance;

    public final ConsentState requestState;

    public final String adUnitId;

    public final Context context;

    /**
     * Starts from the IMMERSIVE_DEFAULT option, changes through setImmersive, and is the flag that
     * pauseAd passes on.
     */
    public boolean autoPlay;

    public final AdRequest2 settings;

    public final DeepLinkResolver eventTracker;

    public final ClientSource scheduler;

    public AdManagerStub(
            String str,
            InterstitialAdLoaderManager interstitialAdLoaderManagerImpl,
            Context context,
            CallbackRelay emittedCallbackMap,
            ConsentState netlessAdRequestParamAccounting,
            AdRequest2 adRequest2, DeepLinkResolver fix,
            ClientSource adLoadOpportunityAccounting) {
        this.adUnitId = str;
        this.loader = interstitialAdLoaderManagerImpl;
        this.callbacks = emittedCallbackMap;
        this.requestState = netlessAdRequestParamAccounting;
        this.context = context;
        this.settings = adRequest2;
        this.autoPlay = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.IMMERSIVE_DEFAULT);
        this.eventTracker = fix;
        this.scheduler = adLoadOpportunityAccounting;
    }

    @Override
    public final void setNativeOptions(NativeOptions videoOptionsParcel) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-992880474716213L));
        try {
            // If isConfigured throws RemoteException, only a debug marker is logged; the options
            // below are stored either way.
            if (!videoOptionsParcel.isConfigured()) {
                scheduler.recordMissing();
            }
        } catch (RemoteException unused) {
            StringDecoder.decode(-993692223535157L);
            Logger2.logDebugMarker();
        }
        callbacks.exclusiveListener.set(videoOptionsParcel);
    }

    @Override
    public final synchronized void loadAd(AdRequestParcel adRequestParcel, ResponseListener2 listener) {
        // Load type 2 marks this entry point; loadAdWithConfig uses 3. The type is written into
        // the loader's request params before loading.
        loadAdInternal(adRequestParcel, listener, 2);
    }


    @Override
    public final synchronized void setUserConsent(ConsentHolder consent) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-993580554385461L));
        ConsentState state = this.requestState;
        // Copies the values into the ConsentState object passed to the constructor instead of
        // replacing it, so every holder of that object sees them.
        state.primaryValue = consent.primaryValue;
        state.secondaryValue = consent.secondaryValue;
    }

    @Override
    public final synchronized void setImmersive(boolean immersive) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-993194007328821L));
        this.autoPlay = immersive;
    }

    @Override
    public final synchronized void loadAdWithConfig(AdRequestParcel adRequestParcel,
                                                    ResponseListener2 listener) {
        loadAdInternal(adRequestParcel, listener, 3);
    }

    @Override
    public final void setCorrelator(ServiceInterfaceProxy correlator) {
        CallbackRelay interstitialAdCallbackRepeater = this.callbacks;
        // A null correlator clears the load listener. Otherwise the correlator is wrapped in a
        // CorrelatorListener with this stub and mode 0.
        if (correlator == null) {
            interstitialAdCallbackRepeater.loadListeners.set(null);
            return;
        }
        interstitialAdCallbackRepeater.loadListeners.set(new CorrelatorListener(this, correlator, 0));
    }

    @Override
    public final void setVideoListener(RemoteBinderProxy listener) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-992502517594165L));
        this.callbacks.metadataListener.set(listener);
    }

    @Override
    public final synchronized String getIdentifier() {
        // Returns null when there is no loaded ad or the ad has no response.
        InterstitialLoader loadedAd = this.adInstance;
        if (loadedAd != null) {
            AdResponse2 responseInfo = loadedAd.layoutManager;
            if (responseInfo != null) {
                return responseInfo.requestId;
            }
        }
        return null;
    }

    @Override
    public final synchronized void loadAdWithFlag(WrappedObject activityWrapper, boolean immersive) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-992115970537525L));
        // With no loaded ad, nothing is shown; a warning is logged and error code 9 goes through
        // the relay.
        if (this.adInstance == null) {
            Logger2.logWarn(StringDecoder.decode(-992300654131253L));
            this.callbacks.onResult(AtomicHelper.createError(9, null, null));
            return;
        }
        // When CAPTURE_STACK_TRACE is on, the caller's current stack trace is stored in the event
        // tracker's resolver before showing.
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CAPTURE_STACK_TRACE)) {
            DeepLinkResolver field = this.eventTracker;
            field.resolver.setStackTrace(new Throwable().getStackTrace());
        }
        // activityWrapper must wrap an Activity, or the cast throws.
        Activity activity = (Activity) ObjectWrapper.unwrap(activityWrapper);
        this.adInstance.load(activity, immersive);
    }

    @Override
    public final Bundle getExtras() {
        Bundle bundle;
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1012615849441333L));
        InterstitialLoader adInstance = this.adInstance;
        if (adInstance == null) {
            return new Bundle();
        }
        BundleCollector bundleCollector = adInstance.eventHandler;
        // Copies the collected bundle while holding the collector's lock, so the caller gets a
        // separate Bundle rather than the live one.
        synchronized (bundleCollector) {
            bundle = new Bundle(bundleCollector.collected);
        }
        return bundle;
    }

    @Override
    public final InfoProvider getMediaView() {
        // The response is exposed only when EXPOSE_RESPONSE_INFO is on and an ad is loaded.
        if (!(Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.EXPOSE_RESPONSE_INFO)) {
            return null;
        }
        InterstitialLoader loadedAd = this.adInstance;
        if (loadedAd == null) {
            return null;
        }
        return loadedAd.layoutManager;
    }

    @Override
    public final AdInfoHolder2 getAdInfo() {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1012250777221173L));
        InterstitialLoader adInstance = this.adInstance;
        if (adInstance != null) {
            return adInstance.requestConfig;
        }
        return null;
    }

    @Override
    public final synchronized void pauseAd(WrappedObject activityWrapper) {
        // Same path as loadAdWithFlag, using the current autoPlay value, including error 9 when no
        // ad is loaded.
        loadAdWithFlag(activityWrapper, this.autoPlay);
    }

    @Override
    public final boolean isReady() {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-991922697009205L));
        InterstitialLoader adInstance = this.adInstance;
        // Ready means an instance exists and its isLoading flag is false.
        return adInstance != null && !adInstance.isLoading;
    }

    @Override
    public final void setInternalListener(IRemoteController adBridgeListener) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-993945626605621L));
        this.callbacks.adListener.set(adBridgeListener);
    }

    public final synchronized void loadAdInternal(AdRequestParcel request,
                                                  ResponseListener2 listener, int loadType) {
        // For a request without the flag, ensureMainThread is called when settings.level is below
        // MIN_LOAD_CHECK_LEVEL or either load-check switch is off. Example: level 1 with a minimum
        // of 2 calls it whatever the switches say.
        if (!request.hasFlag()) {
            boolean booleanValue = (Boolean) PatternConstants.loadCheckFlag.get() &&
                    (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.LOAD_CHECK_ENABLED);
            if (this.settings.level < (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.MIN_LOAD_CHECK_LEVEL)
                    || !booleanValue) {
                SharedHelpers.ensureMainThread(StringDecoder.decode(-992317834000437L));
            }
        }
        // Stored before any early return, so the listener is replaced even when the request is
        // rejected or ignored below.
        this.callbacks.fullScreenListener.set(listener);
        // When the context has app-store metadata and the request carries no mediationInfo, the
        // stub logs an error, reports code 4 and does not load.
        if (BrowserUtils.hasAppStoreMetadata(this.context) &&
                request.mediationInfo == null) {
            Logger2.logError(StringDecoder.decode(-992657136416821L));
            this.callbacks.onResult2(AtomicHelper.createError(4, null, null));
            return;
        }
        // One load per stub: once an instance exists, later load calls return without doing
        // anything.
        if (this.adInstance != null) {
            return;
        }
        RequestTracker tracker = new RequestTracker();
        InterstitialAdLoaderManager interstitialAdLoaderManager = this.loader;
        // The load type goes into the loader's shared request params just before loadAd. This
        // method is synchronized, so this stub's write and load stay together.
        interstitialAdLoaderManager.reference.requestParams.loadType = loadType;
        // Each load gets a fresh RequestTracker, and the result goes to a SwitchHolder built on
        // this stub with mode 27.
        interstitialAdLoaderManager.loadAd(request, this.adUnitId, tracker, new SwitchHolder(this, 27));
    }
}

/*
 * Runs one of two jobs on an AdOverlayManager, chosen by the action code. Action 0 reads the ad
 * type from the manager's state and hands the matching handler object to the listener registered
 * for that type, in most cases as a binder sent with transaction code 1. Any other action detaches
 * the renderer and, under the state's lock, destroys web views, cancels pending futures and clears
 * the state's fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Future;

public final class ServiceRunnable implements Runnable {
    /**
     * 0 selects the delivery path, and every other value runs the teardown.
     */
    public final int action;
    public final AdOverlayManager manager;

    public ServiceRunnable(AdOverlayManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                AdOverlayManager manager = this.manager;
                AdResponseData state;
                int adType;
                try {
                    state = manager.state;
                    adType = state.getAdType();
                } catch (RuntimeException e) {
                    StringDecoder.decode(-811100278880309L);
                    Logger2.logErrorMarker();
                    return;
                }
                ServiceCallbacks eventBus = manager.eventBus2;
                try {
                    // Types 1, 2, 6 and 7 each need their own listener on the event bus and return
                    // quietly when it is absent. Types 1, 2 and 6 call loadAdForSlot first; type 7
                    // does not.
                    if (adType == 1) {
                        BinderProxy2 sessionStore = eventBus.sessionStore;
                        if (sessionStore == null) {
                            return;
                        }
                        StringDecoder.decode(-811070214109237L);
                        manager.loadAdForSlot();
                        AdParameters parameters = (AdParameters) manager.clickHandler.get();
                        // The handler's result is written as a binder and sent with code 1 to the
                        // registered store proxy.
                        Parcel parcel = sessionStore.obtainParcel();
                        ParcelUtil.writeBinder(parcel, parameters);
                        sessionStore.transact(parcel, 1);
                        return;
                    } else if (adType == 2) {
                        BinderProxy2 trackingStore = eventBus.trackingStore;
                        if (trackingStore == null) {
                            return;
                        }
                        StringDecoder.decode(-811040149338165L);
                        manager.loadAdForSlot();
                        AdServiceInterface service = (AdServiceInterface) manager.impressionHandler.get();
                        Parcel parcel = trackingStore.obtainParcel();
                        ParcelUtil.writeBinder(parcel, service);
                        trackingStore.transact(parcel, 1);
                        return;
                    } else if (adType == 3) {
                        String errorCode = state.getErrorCode();
                        CacheConfig cache = eventBus.primaryCache;
                        // Type 3 looks up a slot handler keyed by the state's error code, and
                        // nothing is delivered when none is registered. An ad is requested first
                        // only when a media icon is present.
                        if (cache.getOrDefault(errorCode, null) != null) {
                            if (state.getMediaIcon() != null) {
                                manager.requestAd(StringDecoder.decode(-811010084567093L), true);
                            }
                            ((AdSlotHandler) cache.getOrDefault(state.getErrorCode(), null)).bindSession((IPayloadService) manager.sizeHandler.get());
                        }
                        return;
                    } else if (adType == 6) {
                        ResultListener3 networkConfig = eventBus.networkConfig;
                        if (networkConfig == null) {
                            return;
                        }
                        StringDecoder.decode(-810980019796021L);
                        manager.loadAdForSlot();
                        networkConfig.setCallback((ServiceCallback5) manager.hoverHandler.get());
                        return;
                    } else if (adType == 7) {
                        BinderProxy2 clientInfo = eventBus.clientInfo;
                        if (clientInfo != null) {
                            AdSignals signals = (AdSignals) manager.closeHandler.get();
                            Parcel parcel = clientInfo.obtainParcel();
                            ParcelUtil.writeBinder(parcel, signals);
                            clientInfo.transact(parcel, 1);
                        }
                        return;
                    } else {
                        Logger2.logError(StringDecoder.decode(-811418106460213L));
                        return;
                    }
                } catch (RuntimeException e) {
                    StringDecoder.decode(-811100278880309L);
                    Logger2.logErrorMarker();
                }
                return;
            }
            default: {
                AdOverlayManager manager = this.manager;
                manager.renderer2.detach();
                AdResponseData state = manager.state;
                // Holding the state's monitor makes readers that synchronize on the same object
                // wait for teardown to finish. ServiceStub5 does this when reading images, store
                // and headline.
                synchronized (state) {
                    AdWebViewInterface icon = state.icon;
                    // Each web view is destroyed and its field nulled, so a second teardown finds
                    // null and skips it.
                    if (icon != null) {
                        icon.destroy();
                        state.icon = null;
                    }

                    AdWebViewInterface mediaIcon = state.mediaIcon;
                    if (mediaIcon != null) {
                        mediaIcon.destroy();
                        state.mediaIcon = null;
                    }

                    AdWebViewInterface nativeIcon = state.nativeIcon;
                    if (nativeIcon != null) {
                        nativeIcon.destroy();
                        state.nativeIcon = null;
                    }

                    Future adChoices = state.adChoices;
                    if (adChoices != null) {
                        // cancel(false) lets a task that is already running finish instead of
                        // interrupting it; the reference is dropped either way.
                        adChoices.cancel(false);
                        state.adChoices = null;
                    }

                    ResultFuture starRating = state.starRating;
                    if (starRating != null) {
                        starRating.cancel(false);
                        state.starRating = null;
                    }

                    state.adConfig = null;
                    // clickUrls and assets are cleared in place rather than replaced, so
                    // references to them held elsewhere see them empty.
                    state.clickUrls.clear();
                    state.assets.clear();
                    state.adRequest = null;
                    state.adView = null;
                    state.mediaContent = null;
                    state.images = null;
                    state.mediaView = null;
                    state.overrideImpressionRecording = null;
                    state.extras = null;
                    state.headline = null;
                    state.store = null;
                    state.advertiser = null;
                    state.price = null;
                }
                return;
            }
        }
    }
}

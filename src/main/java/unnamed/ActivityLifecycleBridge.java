/*
 * Adapts a task-service interface onto a SignalsManager. The constructor wires a WorkStore that
 * holds the config, an AdEventDispatcher built on the component logger, and a copy-action
 * listener, and registers callbackService as the full-screen listener. It then packs these with a
 * new session into an AdLoaderBuilder. getName and getId read the appId of the response held in
 * the manager's reference, isEnabled reports the loader's current tracker state, and both result
 * methods forward to requestAd.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class ActivityLifecycleBridge extends TaskServiceStub {
    public final SignalsManager manager;

    public ActivityLifecycleBridge(Context context, AppComponents components, AdRequestBuilder3 builder, ServiceCallbacks config, IAdCallback callbackService) {
        Object shared = WorkStore.instance;
        // handlerProvider must yield a ClientLogger or this cast throws ClassCastException; the
        // dispatcher below is built on that logger.
        ClientLogger logger = (ClientLogger) components.handlerProvider.get();
        WorkStore store = new WorkStore();
        store.config = config;
        AdEventDispatcher dispatcher = new AdEventDispatcher(logger);
        store.dispatcher = dispatcher;
        DispatchOptions options = config.options;
        // The dispatcher built here is the same one handed to builder.location below, so
        // both report to callbackService.
        store.listener = new CopyActionListener(dispatcher, options);
        ((AdEventDispatcher) store.dispatcher).fullScreenListener.set(callbackService);
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilder();
        loaderBuilder.components = components;
        loaderBuilder.context = context;
        loaderBuilder.workStore = store;
        loaderBuilder.requestBuilder = builder;
        // Each bridge gets its own new session from components.
        loaderBuilder.session = components.createSession();
        builder.location = (AdEventDispatcher) store.dispatcher;
        String adUnitId = builder.requestId;
        SignalsManager signals = new SignalsManager();
        // The manager keeps the loader builder as secondaryValue, which isEnabled reads back, and
        // the request's requestId as primaryValue.
        signals.secondaryValue = loaderBuilder;
        signals.primaryValue = adUnitId;
        this.manager = signals;
    }

    @Override
    public final synchronized String getName() {
        SignalsManager manager = this.manager;
        String name;
        // Locking the manager as well as this bridge keeps the read of reference consistent with
        // any other code that synchronizes on the same manager.
        synchronized (manager) {
            name = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // name stays null while the manager holds no response.
                AdResponse2 response = (AdResponse2) manager.reference;
                if (response != null) {
                    name = response.appId;
                }
            } catch (RemoteException e) {
                Logger2.error(StringDecoder.decode(-673339202861109L), e);
            }
        }
        return name;
    }

    /**
     * Returns the same response.appId as getName; only the logged message differs.
     */
    @Override
    public final synchronized String getId() {
        SignalsManager manager = this.manager;
        String name;
        synchronized (manager) {
            name = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                AdResponse2 response = (AdResponse2) manager.reference;
                if (response != null) {
                    name = response.appId;
                }
            } catch (RemoteException e) {
                Logger2.error(StringDecoder.decode(-672939770902581L), e);
            }
        }
        return name;
    }

    @Override
    public final synchronized boolean isEnabled() {
        SignalsManager manager = this.manager;
        boolean active;
        synchronized (manager) {
            // The result is false while the loader builder has no current LoadStateTracker; the
            // cast needs secondaryValue to still be the AdLoaderBuilder set in the constructor.
            LoadStateTracker state = (LoadStateTracker) ((AdLoaderBuilder) manager.secondaryValue).current;
            active = state != null && state.active;
        }
        return active;
    }

    /**
     * Same as onResultWithCode with a count of 1.
     */
    @Override
    public final void onResult(AdRequestParcel request) {
        this.manager.requestAd(request, 1);
    }

    /**
     * Unlike onResult, this method holds the bridge's lock while the request is made.
     */
    @Override
    public final synchronized void onResultWithCode(AdRequestParcel request, int count) {
        this.manager.requestAd(request, count);
    }
}

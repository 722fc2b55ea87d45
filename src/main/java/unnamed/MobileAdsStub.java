package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The ad service's settings, in this process, and what the SDK's start-up tasks (BackgroundTask2)
 * work with: the app context, the build it runs, its loaders and stores. config holds the client
 * token, adapterStore the state of the adapters. Its start runs the adapter start-up run, which
 * reports each adapter's status to the initialisation listeners.
 */
public final class MobileAdsStub extends AdServiceStub {
    public final Context context;
    public final AdRequest2 buildInfo;
    public final AdapterLoader adapterLoader;
    public final RequestStateTracker requestStateTracker;
    public final AdConfigCache adConfigCache;
    public final AppStartupTracker startupTracker;
    public final AdIdProvider adIdProvider;
    public final ConfigMapLoader configMapLoader;
    public final SignalManager config;
    public final ContextHolderStub contextHolder;
    public final StateSource adapterStore;
    public final SignalsManager signalsManager;
    public final StateLoader platformLoader;
    public final ClientLogger clientLogger;

    public MobileAdsStub(Context context, AdRequest2 buildInfo, AdapterLoader adapterLoader, RequestStateTracker requestStateTracker,
            AdConfigCache adConfigCache, AppStartupTracker startupTracker, AdIdProvider adIdProvider,
            ConfigMapLoader configMapLoader, SignalManager config, ContextHolderStub contextHolder,
            StateSource adapterStore, SignalsManager signalsManager, StateLoader platformLoader,
            ClientLogger clientLogger) {
        this.context = context;
        this.buildInfo = buildInfo;
        this.adapterLoader = adapterLoader;
        this.requestStateTracker = requestStateTracker;
        this.adConfigCache = adConfigCache;
        this.startupTracker = startupTracker;
        this.adIdProvider = adIdProvider;
        this.configMapLoader = configMapLoader;
        this.config = config;
        this.contextHolder = contextHolder;
        this.adapterStore = adapterStore;
        this.signalsManager = signalsManager;
        this.platformLoader = platformLoader;
        this.clientLogger = clientLogger;
    }

    private boolean started;

    /**
     * Starts the adapter start-up run once and hands it the adapter config, which is part of the
     * app settings the SDK keeps: at once when the settings fetch has stored them, else when it
     * stores them (the store runs its listeners then). The bidding slots are loaded from the same
     * settings into the AdConfigCache, now and on each change (CacheResetTask).
     */
    @Override
    public final void initialize() {
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
        }
        AppConfig.init(this.context);
        this.startupTracker.initialize();
        PrefsStore store = AppGlobals.instance.services.getPrefs();
        Runnable attach = new Runnable() {
            private boolean attached;

            @Override
            public void run() {
                JsonConfig4 settings = store.state;
                synchronized (this) {
                    if (this.attached || settings.timestamp == 0L) {
                        return;
                    }
                    this.attached = true;
                }
                new ResponseHolder(startupTracker, 22).onSuccess(settings.json);
            }
        };
        // The bidding slot config is reloaded from the settings whenever the store changes them.
        CacheResetTask slots = new CacheResetTask(this.adConfigCache, 1);
        store.waitForLoad();
        synchronized (store.lock) {
            store.listeners.add(attach);
            store.listeners.add(slots);
        }
        attach.run();
        slots.run();
    }

    /** The initialisation listener hears the adapters' statuses when the start-up run ends. */
    @Override
    public final void setOptions(ListCallback listener) {
        this.startupTracker.readyFuture.addListener(new TaskRunnable2(13, this.startupTracker, listener), this.startupTracker.executor);
    }

    /** The client's adapter creator, which the adapter loader makes the adapters with. */
    @Override
    public final void setCallback(ConfigService creator) {
        this.signalsManager.setAdapterCreator(creator);
    }

    @Override
    public final List getItems() {
        return this.startupTracker.getStatuses();
    }

    @Override
    public final String getVersion() {
        return this.buildInfo.identifier;
    }

    // The app calls none of the setters below but setCustomData, with no object (MobileAdsInitializer
    // .startAdService); the service keeps no such settings.
    @Override
    public final void setAppId(String appId) {
    }

    @Override
    public final float getVolume() {
        return 1.0f;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setCustomData(WrappedObject data, String value) {
    }

    @Override
    public final void setCookie(String cookie) {
    }

    @Override
    public final void setRewardedMode(boolean mode) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void loadAdRequest(WrappedObject contentAd, String adUnitId) {
    }

    @Override
    public final void setAdSlot(ResponseListener adSlot) {
    }

    @Override
    public final void setPermissions(PermissionSet permissions) {
    }

    @Override
    public final void setVolume(float volume) {
    }
}

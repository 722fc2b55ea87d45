package unnamed;

import android.content.Context;

/**
 * What the SDK's start-up tasks (BackgroundTask2) work with: the app context, the build it runs,
 * its loaders and stores. config holds the client token, adapterStore the state of the adapters.
 */
public final class MobileAdsStub {
    public final Context context;
    public final AdRequest2 buildInfo;
    public final AdapterLoader adapterLoader;
    public final RequestStateTracker fs;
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

    public MobileAdsStub(Context context, AdRequest2 buildInfo, AdapterLoader adapterLoader, RequestStateTracker fs,
            AdConfigCache adConfigCache, AppStartupTracker startupTracker, AdIdProvider adIdProvider,
            ConfigMapLoader configMapLoader, SignalManager config, ContextHolderStub contextHolder,
            StateSource adapterStore, SignalsManager signalsManager, StateLoader platformLoader,
            ClientLogger clientLogger) {
        this.context = context;
        this.buildInfo = buildInfo;
        this.adapterLoader = adapterLoader;
        this.fs = fs;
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
}

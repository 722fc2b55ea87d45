/*
 * Provider that builds a new MobileAdsStub on every get call from fourteen injected sources. Most
 * dependencies come from LazyProvider2 fields and are cast to their concrete types at the point of
 * use. The context and request come from typed providers. Two arguments are derived rather than
 * fetched: a ContextHolderStub wrapping the application context of the supplier's cached ad
 * context, and a SignalsManager looked up through the factory's own context provider. The
 * constructor only stores references, so nothing is resolved until get runs.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory4 implements Provider2 {

  public final ContextProvider contextProvider;
  public final RequestInfoProvider adRequestProvider;
  public final LazyProvider2 adapterLoaderProvider;
  public final LazyProvider2 fsProvider;
  public final LazyProvider2 adConfigCacheProvider;
  public final LazyProvider2 startupTrackerProvider;
  public final LazyProvider2 clientLoggerProvider;
  public final LazyProvider2 adIdProviderProvider;
  public final LazyProvider2 configMapLoaderProvider;
  public final LazyProvider2 signalManagerProvider;
  public final LazyProvider2 stateSourceProvider;
  public final ServiceFactory3 signalsManagerFactory;
  public final LazyProvider2 plProvider;
  public final TaskSupplier2 cachedAdContextSupplier;

  /**
   * The parameter order differs from the field declaration order: cachedAdContextSupplier is tenth
   * and clientLoggerProvider is last. Callers must follow this signature, not the field list.
   */
  public ProviderFactory4(
      ContextProvider contextProvider,
      RequestInfoProvider adRequestProvider,
      LazyProvider2 adapterLoaderProvider,
      LazyProvider2 fsProvider,
      LazyProvider2 adConfigCacheProvider,
      LazyProvider2 startupTrackerProvider,
      LazyProvider2 adIdProviderProvider,
      LazyProvider2 configMapLoaderProvider,
      LazyProvider2 signalManagerProvider,
      TaskSupplier2 cachedAdContextSupplier,
      LazyProvider2 stateSourceProvider,
      ServiceFactory3 signalsManagerFactory,
      LazyProvider2 plProvider,
      LazyProvider2 clientLoggerProvider) {

    this.contextProvider = contextProvider;
    this.adRequestProvider = adRequestProvider;
    this.adapterLoaderProvider = adapterLoaderProvider;
    this.fsProvider = fsProvider;
    this.adConfigCacheProvider = adConfigCacheProvider;
    this.startupTrackerProvider = startupTrackerProvider;
    this.adIdProviderProvider = adIdProviderProvider;
    this.configMapLoaderProvider = configMapLoaderProvider;
    this.signalManagerProvider = signalManagerProvider;
    this.cachedAdContextSupplier = cachedAdContextSupplier;
    this.stateSourceProvider = stateSourceProvider;
    this.signalsManagerFactory = signalsManagerFactory;
    this.plProvider = plProvider;
    this.clientLoggerProvider = clientLoggerProvider;
  }

  @Override
  public final Object get() {

    final Context context = contextProvider.get();

    final AdRequest2 request = adRequestProvider.get();

    // These casts are the only type check on the lazily provided objects. A provider yielding
    // another type fails here with ClassCastException.
    final AdapterLoader adapterLoader = (AdapterLoader) adapterLoaderProvider.get();

    final RequestStateTracker fs = (RequestStateTracker) fsProvider.get();

    final AdConfigCache adConfigCache = (AdConfigCache) adConfigCacheProvider.get();

    final AppStartupTracker startupTracker = (AppStartupTracker) startupTrackerProvider.get();

    final AdIdProvider adIdProvider = (AdIdProvider) adIdProviderProvider.get();

    final ConfigMapLoader configMapLoader = (ConfigMapLoader) configMapLoaderProvider.get();

    final SignalManager signalManager = (SignalManager) signalManagerProvider.get();

    // Reads the supplier's adContext field directly. If it is still null when get runs, the next
    // line throws NullPointerException on applicationContext.
    final CachedAdContext cachedContext = this.cachedAdContextSupplier.adContext;

    final ContextHolderStub contextHolder = new ContextHolderStub(0, cachedContext.applicationContext);

    final StateSource stateSource = (StateSource) stateSourceProvider.get();

    // The context comes from signalsManagerFactory's own provider, not from contextProvider above,
    // so the two need not be the same object.
    final SignalsManager signalsManager = SignalsManager.getInstance(this.signalsManagerFactory.contextProvider.get());

    final StateLoader pl = (StateLoader) plProvider.get();

    final ClientLogger clientLogger = (ClientLogger) clientLoggerProvider.get();

    // Each argument sits in the same position as its source in this class's constructor.
    // contextHolder and signalsManager take the slots of the supplier and factory they were
    // derived from.
    return new MobileAdsStub(
        context,
        request,
        adapterLoader,
        fs,
        adConfigCache,
        startupTracker,
        adIdProvider,
        configMapLoader,
        signalManager,
        contextHolder,
        stateSource,
        signalsManager,
        pl,
        clientLogger);
  }
}

/*
 * Builds the SDK's root object graph once per process and hands its parts to other graphs.
 * getInstance, under the class lock, reads flags and the lite client's version into an AdRequest2,
 * copies it with the context and start time into a CachedAdContext, and passes that plus an
 * AdEvent to the constructor. The constructor wires dozens of factories, each wrapped with
 * LazyProvider2.of and fed other providers of the same root. After construction getInstance starts
 * the shared SdkServices, may submit a SetupTask, then publishes the root. Bindings with nothing
 * behind them throw IllegalStateException when asked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class AppComponents {
    /**
     * Written only at the end of getInstance, inside the class lock, after every setup step has
     * returned; a throw during setup leaves it null, so the next getInstance call builds again
     * from the start.
     */
    public static AppComponents instance;
    /**
     * Assigned before any other field, so the lambdas further down can reach the constructor's
     * fields through it when they are called rather than when they are created.
     */
    public final AppComponents self = this;
    /**
     * The copy built in getInstance; appContext, contextProvider, versionInfoProvider and every
     * TaskSupplier2 here are built from it.
     */
    public final CachedAdContext adContext;
    /** The application context, as the request signal graph reads it. */
    public final AppGraph.Module appContext;
    /**
     * Wraps ApkSignatureVerifier.hashLimiter; getExecutor returns what it yields, and
     * adComponentProvider and adComponentFactoryProvider (through the executor local) take this
     * same provider.
     */
    public final LazyProvider2 executorProvider;
    public final LazyProvider2 tokenCacheProvider;
    public final LazyProvider2 managedExecutorProvider;
    public final LazyProvider2 backgroundExecutorProvider;
    public final ContextProvider contextProvider;
    public final LazyProvider2 loggerProvider;
    public final LazyProvider2 taskRunnerProvider;
    /**
     * Reads the AdRequest2 stored in adContext, that is the default or lite-service version info
     * getInstance chose; clockProvider and the preload WebSource read it again at call time.
     */
    public final RequestInfoProvider versionInfoProvider;
    public final LazyProvider2 eventSinkProvider;
    public final LazyProvider2 defaultComponentProvider;
    public final LazyProvider2 bufferPoolProvider;
    public final LazyProvider2 cacheProvider;
    public final LazyProvider2 debugLoggerProvider;
    /**
     * A ServiceFactory2 of kind 2 over context, version info and the default logger; getState
     * returns what it yields, and adComponentProvider, stateServiceProvider, adManagerProvider,
     * serviceBundleProvider, stateFactory and stateServiceFactoryProvider all take this one
     * provider.
     */
    public final LazyProvider2 stateProvider;
    public final LazyProvider2 adComponentProvider;
    public final LazyProvider2 sharedBufferPoolProvider;
    public final LazyProvider2 fallbackComponentProvider;
    public final LazyProvider2 requestCacheProvider;
    public final ServiceFactory3 serviceFactory;
    public final LazyProvider2 renderProvider;
    public final LazyProvider2 stateServiceProvider;
    /**
     * A ProviderSwitch of kind 21 over cacheProvider; all nine CacheHolders from
     * signalCacheProvider on take it as their third input, and schedulerProvider and
     * handlerProvider return what it yields.
     */
    public final LazyProvider2 accessorProvider;
    public final LazyProvider2 adManagerProvider;
    public final LazyProvider2 eventSwitchProvider;
    public final SetRegistry selfInstance;
    public final LazyProvider2 taskProvider;
    public final LazyProvider2 taskFactoryProvider;
    /**
     * Holds the AdEvent passed to the constructor (getInstance passes AdEvent(6));
     * adComponentFactoryProvider takes it.
     */
    public final SetRegistry eventHolder;
    public final LazyProvider2 serviceFactoryProvider;
    public final LazyProvider2 serviceBundleProvider;
    public final LazyProvider2 quadServiceProvider;
    public final LazyProvider2 taskSwitchProvider;
    public final LazyProvider2 componentFactoryProvider;
    public final LazyProvider2 sessionProvider;
    public final LazyProvider2 cacheSwitchProvider;
    public final LazyProvider2 decoderProvider;
    public final LazyProvider2 initializerProvider;
    public final LazyProvider2 counterPoolProvider;
    /**
     * Built directly over counterPoolProvider, the ByteBufferPool(1) provider that counterFactory
     * and counterSwitch also take.
     */
    public final ValueSource valueSource;
    public final LazyProvider2 executorAccessorProvider;
    public final ProviderFactory3 counterFactory;
    public final LazyProvider2 signalCacheProvider;
    public final LazyProvider2 alternateFactoryProvider;
    public final ServiceFactory3 signalServiceFactory;
    public final LazyProvider2 signalServiceCacheProvider;
    public final LazyProvider2 primaryDefaultProvider;
    public final ServiceFactory4 requestServiceFactory;
    public final LazyProvider2 requestServiceCacheProvider;
    public final ServiceFactory3 adServiceFactory;
    public final LazyProvider2 adServiceCacheProvider;
    public final LazyProvider2 bannerCacheProvider;
    public final LazyProvider2 executorPairProvider;
    public final LazyProvider2 executorSwitchProvider;
    public final ProviderSwitch counterSwitch;
    public final LazyProvider2 counterCacheProvider;
    public final ServiceFactory3 renderServiceFactory;
    public final LazyProvider2 signalFactoryProvider;
    public final InfoFactory infoFactory;
    public final LazyProvider2 infoCacheProvider;
    public final LazyProvider2 queuePoolProvider;
    public final ContextBoundFactory queueFactory;
    public final LazyProvider2 queueCacheProvider;
    public final LazyProvider2 dispatcherProvider;
    public final LazyProvider2 contextTaskProvider;
    public final LazyProvider2 listenerCacheProvider;
    public final ServiceFactory3 webServiceFactory;
    public final LazyProvider2 coroutineHelperProvider;
    public final LazyProvider2 fallbackDefaultProvider;
    public final LazyProvider2 eventSinkFactoryProvider;
    public final ProviderFactory componentHolderFactory;
    public final ContextBoundFactory stateFactory;
    public final LazyProvider2 digestProvider;
    public final ComponentRef primaryComponentRef;
    public final ComponentRef secondaryComponentRef;
    public final ByteBufferPool auxiliaryBufferPool;
    public final LazyProvider2 stateServiceFactoryProvider;
    public final BinaryFactory tokenExecutorFactory;
    public final LazyProvider2 sharedHelperProvider;
    public final LazyProvider2 listenerFactoryProvider;
    public final LazyProvider2 initServiceProvider;
    public final LazyProvider2 listenerHelperProvider;
    public final LazyProvider2 backgroundServiceProvider;
    /** The shared clock, handed out as AdContext3. */
    public final ClockSource adContextProvider = ClockSource.INSTANCE;
    /** The signals service a test-mode load switches; no such service is bound in this app. */
    public final Provider2 signalsProvider = () -> {
        throw new IllegalStateException("AppComponents.signalsProvider");
    };
    /** The signal manager a signal reset activates: the graph's renderProvider (RenderFactory kind 3) makes it. */
    public final Provider2 signalManagerProvider = () -> renderProviderOf(this).get();

    /**
     * Order matters: a field read before its assignment line would still be null, so a new
     * provider must be placed after every input it takes.
     */
    public AppComponents(CachedAdContext adContext, AdEvent event) {
        this.adContext = adContext;
        // applicationContext was set in getInstance to the app context, or to the passed context
        // when that was null.
        this.appContext = new AppGraph.Module(adContext.applicationContext);
        this.executorProvider = LazyProvider2.of(ApkSignatureVerifier.hashLimiter);
        LazyProvider2 tokenCache = LazyProvider2.of(MiscUtils.TOKEN_CACHE);
        // The LazyProvider2 of MiscUtils.TOKEN_CACHE is kept in no field, so the rest of the graph
        // reaches it only through this kind-24 switch, which adComponentProvider, quadProvider,
        // sessionProvider, providerBundle and tokenExecutorFactory take.
        this.tokenCacheProvider = LazyProvider2.of(new ProviderSwitch(tokenCache, 24));
        managedExecutorProvider = LazyProvider2.of(NumberUtils.managedExecutorFactory);
        this.backgroundExecutorProvider = LazyProvider2.of(new ExecutorFactory(1));
        this.contextProvider = new ContextProvider(adContext);
        // A bare ServiceFactory3 of kind 5 over contextProvider, shared by taskRunnerProvider and
        // adManagerProvider rather than wrapped in its own LazyProvider2.
        ServiceFactory3 contextServiceFactory = new ServiceFactory3(this.contextProvider, 5);
        loggerProvider = LazyProvider2.of(Logging.defaultLogger);
        // taskRunnerProvider pairs that service with the default logger (kind 18);
        // eventSinkProvider and eventSinkFactoryProvider wrap it again with kinds 5 and 4, and
        // rtbSignals casts what it yields to RtbProvider.
        taskRunnerProvider = LazyProvider2.of(new PairedFactory(contextServiceFactory, loggerProvider, 18));
        this.versionInfoProvider = new RequestInfoProvider(adContext);
        eventSinkProvider = LazyProvider2.of(new ProviderFactory3(taskRunnerProvider, 5));
        defaultComponentProvider = LazyProvider2.of(new ComponentFactory5(19));
        // primaryTask (kind 0) and secondaryTask (kind 1) are passed bare, while the kind 2, 3 and
        // 4 TaskSupplier2 instances are wrapped with LazyProvider2.of.
        TaskSupplier2 primaryTask = new TaskSupplier2(adContext, 0);
        this.bufferPoolProvider = LazyProvider2.of(new ByteBufferPool(3));
        LazyProvider2 contextTask = LazyProvider2.of(new TaskSupplier2(adContext, 3));
        // backgroundExecutor, and executorRef below, are only aliases of
        // backgroundExecutorProvider, the ExecutorFactory(1) provider; quadProvider,
        // bundleProvider, every CacheHolder from signalCacheProvider on and tokenExecutorFactory
        // take it.
        LazyProvider2 backgroundExecutor = this.backgroundExecutorProvider;
        // LazyValue2.of, not LazyProvider2.of, wraps this kind-7 ProviderFactory3 over the kind-3
        // task; cacheProvider and, through contextTaskRef, serviceBundleProvider and
        // quadServiceProvider share it.
        ObjectSupplier contextTaskSupplier = LazyValue2.of(new ProviderFactory3(contextTask, 7));
        ServiceFactory5 versionServiceFactory = new ServiceFactory5(this.contextProvider, this.versionInfoProvider, 0);
        // cacheProvider (CacheHolder kind 15) must exist before bufferCache, accessorProvider,
        // boundFactoryProvider, providerBundle, sessionProvider and cacheSwitchProvider, which all
        // take it; diagnosticsProvider returns what it yields.
        cacheProvider = LazyProvider2.of(new CacheHolder(contextTaskSupplier, versionServiceFactory, this.contextProvider, 15));
        LazyProvider2 bufferCache = LazyProvider2.of(new BinaryFactory(this.bufferPoolProvider, cacheProvider, 18));
        debugLoggerProvider = LazyProvider2.of(Logging.debugLogger);
        LazyProvider2 debugLoggerFactory = LazyProvider2.of(new ProviderFactory3(debugLoggerProvider, 3));
        int setSizeHint = SetUnion.sizeHint;
        List emptyList = Collections.emptyList();
        List loggerFactories = new ArrayList<>(1);
        loggerFactories.add(debugLoggerFactory);
        // loggerSetFactory (kind 16) is built over a SetUnion of an empty list and a one-element
        // list holding debugLoggerFactory, and only adComponentProvider takes it.
        SetUnion loggerSet = new SetUnion(emptyList, loggerFactories);
        SetProviderFactory loggerSetFactory = new SetProviderFactory(loggerSet, 16);
        // stateProvider is assigned here, before adComponentProvider, because that factory takes
        // it as its ninth input.
        this.stateProvider = LazyProvider2.of(new ServiceFactory2(this.contextProvider, this.versionInfoProvider, loggerProvider, 2));
        this.adComponentProvider = LazyProvider2.of(new AdComponentFactory(this.executorProvider, this.contextProvider, primaryTask, taskRunnerProvider, this.tokenCacheProvider, bufferCache, this.versionInfoProvider, loggerSetFactory, this.stateProvider, 3));
        sharedBufferPoolProvider = LazyProvider2.of(new ByteBufferPool(8));
        LazyProvider2 executor = this.executorProvider;
        fallbackComponentProvider = LazyProvider2.of(new ComponentFactory5(7));
        LazyProvider2 tokenCacheRef = this.tokenCacheProvider;
        // versionService (kind 2), extraService (kind 8), auxService (kind 7) and componentLogger,
        // which pairs adComponentProvider with the default logger, are inputs only to
        // requestCacheProvider and renderProvider.
        LazyProvider2 versionService = LazyProvider2.of(new ServiceFactory5(this.contextProvider, this.versionInfoProvider, 2));
        LazyProvider2 extraService = LazyProvider2.of(new ServiceFactory3(this.contextProvider, 8));
        LazyProvider2 auxService = LazyProvider2.of(new ServiceFactory3(this.contextProvider, 7));
        LazyProvider2 componentLogger = LazyProvider2.of(new BinaryFactory(this.adComponentProvider, loggerProvider, 19));
        requestCacheProvider = LazyProvider2.of(new CacheHolder(this.contextProvider, primaryTask, versionService, 17));
        // serviceFactory (kind 1) feeds renderProvider and, through serviceFactoryRef,
        // requestServiceFactory, so both share this one instance.
        this.serviceFactory = new ServiceFactory3(this.contextProvider, 1);
        this.renderProvider = LazyProvider2.of(new RenderFactory(versionService, extraService, auxService, this.contextProvider, this.versionInfoProvider, componentLogger, requestCacheProvider, this.serviceFactory, 3));
        TaskSupplier2 secondaryTask = new TaskSupplier2(adContext, 1);
        stateServiceProvider = LazyProvider2.of(new ServiceFactory2(this.contextProvider, this.stateProvider, this.versionInfoProvider));
        ServiceFactory3 serviceFactoryRef = this.serviceFactory;
        this.accessorProvider = LazyProvider2.of(new ProviderSwitch(cacheProvider, 21));
        // adManagerProvider takes fourteen inputs, each assigned above, including the bare
        // secondaryTask and contextServiceFactory.
        adManagerProvider = LazyProvider2.of(new ProviderFactory4(this.contextProvider, this.versionInfoProvider, taskRunnerProvider, eventSinkProvider, defaultComponentProvider, this.adComponentProvider, sharedBufferPoolProvider, fallbackComponentProvider, this.renderProvider, secondaryTask, this.stateProvider, contextServiceFactory, stateServiceProvider, this.accessorProvider));
        ContextProvider contextRef;
        // contextRef aliases contextProvider; quadProvider (kind 24) feeds bundleProvider, which
        // eventSwitchProvider wraps as a kind-27 switch, while accessorSwitch (kind 28) is a
        // second switch over accessorProvider.
        LazyProvider2 quadProvider = LazyProvider2.of(new QuadFactory(contextRef = this.contextProvider, this.versionInfoProvider, tokenCacheRef, backgroundExecutor, 24));
        ProviderSwitch accessorSwitch = new ProviderSwitch(this.accessorProvider, 28);
        LazyProvider2 executorRef;
        LazyProvider2 bundleProvider = LazyProvider2.of(new ServiceFactory4(quadProvider, accessorSwitch, executorRef = backgroundExecutor));
        eventSwitchProvider = LazyProvider2.of(new ProviderSwitch(bundleProvider, 27));
        // SetRegistry wraps this object before the constructor has returned. Providers that take
        // selfInstance (sessionProvider, componentHolderFactory) should not be resolved until
        // construction completes, or they may see fields that are still null.
        selfInstance = SetRegistry.of(this);
        // taskProvider (TaskSupplier2 kind 2) is what loaderProvider casts to ViewEventHandler;
        // taskFactoryProvider wraps it, taskSwitchProvider wraps that, and the ad component and
        // session factories take both.
        taskProvider = LazyProvider2.of(new TaskSupplier2(adContext, 2));
        taskFactoryProvider = LazyProvider2.of(new ProviderFactory3(taskProvider, 2));
        // Built after selfInstance but before any provider that reads it;
        // adComponentFactoryProvider is its only taker here.
        eventHolder = SetRegistry.of(event);
        serviceFactoryProvider = LazyProvider2.of(new ServiceFactory3(this.contextProvider, 12));
        ObjectSupplier contextTaskRef;
        serviceBundleProvider = LazyProvider2.of(new ServiceFactory4(this.contextProvider, contextTaskRef = contextTaskSupplier, this.stateProvider));
        quadServiceProvider = LazyProvider2.of(new QuadFactory(contextRef, serviceFactoryProvider, contextTaskRef, this.accessorProvider, 12));
        LazyProvider2 stateRef = this.stateProvider;
        taskSwitchProvider = LazyProvider2.of(new ProviderSwitch(taskFactoryProvider, 22));
        // Kept in a local only; componentFactoryProvider (kind 6) wraps it, and sessionProvider
        // takes that wrapper.
        LazyProvider2 adComponentFactoryProvider = LazyProvider2.of(new AdComponentFactory(contextRef, executor, taskFactoryProvider, this.versionInfoProvider, eventHolder, serviceFactoryProvider, serviceBundleProvider, this.accessorProvider, quadServiceProvider, taskSwitchProvider));
        componentFactoryProvider = LazyProvider2.of(new ProviderFactory3(adComponentFactoryProvider, 6));
        LazyProvider2 boundFactoryProvider = LazyProvider2.of(new ContextBoundFactory(this.contextProvider, cacheProvider, 10));
        LazyProvider2 versionServiceAlt = LazyProvider2.of(new ServiceFactory5(this.contextProvider, this.versionInfoProvider, 1));
        // providerBundle repeats four providers that sessionProvider also takes directly:
        // tokenCacheRef, boundFactoryProvider, versionServiceAlt and cacheProvider.
        ProviderBundle providerBundle = new ProviderBundle(tokenCacheRef, boundFactoryProvider, versionServiceAlt, cacheProvider, 0);
        sessionProvider = LazyProvider2.of(new SessionFactory(selfInstance, this.contextProvider, taskFactoryProvider, componentFactoryProvider, tokenCacheRef, cacheProvider, serviceBundleProvider, this.versionInfoProvider, providerBundle, taskSwitchProvider, boundFactoryProvider, versionServiceAlt));
        cacheSwitchProvider = LazyProvider2.of(new ProviderSwitch(cacheProvider, 29));
        decoderProvider = LazyProvider2.of(StringDecoder.decoderFactory);
        initializerProvider = LazyProvider2.of(new ServiceFactory3(this.contextProvider, 0));
        counterPoolProvider = LazyProvider2.of(new ByteBufferPool(1));
        valueSource = new ValueSource(counterPoolProvider);
        executorAccessorProvider = LazyProvider2.of(new ComponentAccessor(executorRef, 22));
        counterFactory = new ProviderFactory3(counterPoolProvider, 1);
        ServiceFactory3 signalServices = new ServiceFactory3(this.contextProvider, 23);
        // From here each CacheHolder pairs one factory with executorRef and accessorProvider, and
        // their kinds run 21 to 29 with each used once: banner 21, listener 22, signal 23, counter
        // 24, info 25, signal service 26, queue 27, request service 28 and ad service 29.
        signalCacheProvider = LazyProvider2.of(new CacheHolder(signalServices, executorRef, this.accessorProvider, 23));
        alternateFactoryProvider = LazyProvider2.of(NumberUtils.alternateFactory);
        signalServiceFactory = new ServiceFactory3(this.contextProvider, 17);
        signalServiceCacheProvider = LazyProvider2.of(new CacheHolder(signalServiceFactory, executorRef, this.accessorProvider, 26));
        primaryDefaultProvider = LazyProvider2.of(DefaultFactories.primaryFactory);
        // requestServiceFactory (ServiceFactory4 kind 3) takes serviceFactoryRef, the kind-1
        // serviceFactory that renderProvider also holds.
        requestServiceFactory = new ServiceFactory4(this.contextProvider, this.versionInfoProvider, serviceFactoryRef, 3);
        requestServiceCacheProvider = LazyProvider2.of(new CacheHolder(requestServiceFactory, executorRef, this.accessorProvider, 28));
        adServiceFactory = new ServiceFactory3(this.contextProvider, 24);
        adServiceCacheProvider = LazyProvider2.of(new CacheHolder(adServiceFactory, executorRef, this.accessorProvider, 29));
        ServiceFactory3 bannerServices = new ServiceFactory3(this.contextProvider, 18);
        bannerCacheProvider = LazyProvider2.of(new CacheHolder(bannerServices, executorRef, this.accessorProvider, 21));
        executorPairProvider = LazyProvider2.of(new BinaryFactory(executorRef, this.accessorProvider, 23));
        executorSwitchProvider = LazyProvider2.of(new ProviderSwitch(executorRef, 14));
        // counterSwitch (kind 13) is kept as a field and also feeds counterCacheProvider, so both
        // sit over the same ByteBufferPool(1) provider.
        counterSwitch = new ProviderSwitch(counterPoolProvider, 13);
        counterCacheProvider = LazyProvider2.of(new CacheHolder(counterSwitch, executorRef, this.accessorProvider, 24));
        renderServiceFactory = new ServiceFactory3(this.contextProvider, 15);
        signalFactoryProvider = LazyProvider2.of(new SignalFactory(renderServiceFactory, executorRef, this.accessorProvider, 0));
        infoFactory = new InfoFactory(this.versionInfoProvider, 1);
        infoCacheProvider = LazyProvider2.of(new CacheHolder(infoFactory, executorRef, this.accessorProvider, 25));
        queuePoolProvider = LazyProvider2.of(new ByteBufferPool(2));
        // queueFactory binds the context to its own ByteBufferPool(2) provider; bufferPoolProvider
        // (3), sharedBufferPoolProvider (8), counterPoolProvider (1) and auxiliaryBufferPool (6)
        // are separate ByteBufferPool instances.
        queueFactory = new ContextBoundFactory(this.contextProvider, queuePoolProvider, 6);
        queueCacheProvider = LazyProvider2.of(new CacheHolder(queueFactory, executorRef, this.accessorProvider, 27));
        dispatcherProvider = LazyProvider2.of(CoroutineUtils.dispatcherFactory);
        contextTaskProvider = LazyProvider2.of(new TaskSupplier2(adContext, 4));
        ServiceFactory3 listenerServices = new ServiceFactory3(this.contextProvider, 22);
        listenerCacheProvider = LazyProvider2.of(new CacheHolder(listenerServices, executorRef, this.accessorProvider, 22));
        webServiceFactory = new ServiceFactory3(this.contextProvider, 2);
        coroutineHelperProvider = LazyProvider2.of(CoroutineUtils.helperFactory);
        fallbackDefaultProvider = LazyProvider2.of(DefaultFactories.fallbackFactory);
        eventSinkFactoryProvider = LazyProvider2.of(new ProviderFactory3(taskRunnerProvider, 4));
        // ComponentFactory2 kind 7 reads a ProviderFactory's holder.instance back as
        // AppComponents; this factory is built over selfInstance, the registry wrapping this root.
        componentHolderFactory = new ProviderFactory(selfInstance, 0);
        LazyProvider2 stateAlias;
        // stateAlias, stateRef and stateProvider are one provider, so stateFactory and
        // stateServiceFactoryProvider read the same state source that getState returns.
        stateFactory = new ContextBoundFactory(this.contextProvider, stateAlias = stateRef, 0);
        digestProvider = LazyProvider2.of(ApkSignatureVerifier.digestLimiter);
        // Both ComponentRef instances receive this root before the constructor returns; only their
        // kinds, 0 and 1, differ.
        primaryComponentRef = new ComponentRef(this, 0);
        secondaryComponentRef = new ComponentRef(this, 1);
        auxiliaryBufferPool = new ByteBufferPool(6);
        stateServiceFactoryProvider = LazyProvider2.of(new ServiceFactory2(this.contextProvider, this.versionInfoProvider, stateAlias, 1));
        // A bare BinaryFactory of kind 5 pairing the token cache switch with the background
        // executor provider.
        tokenExecutorFactory = new BinaryFactory(tokenCacheRef, executorRef, 5);
        sharedHelperProvider = LazyProvider2.of(SharedHelpers.helperFactory);
        listenerFactoryProvider = LazyProvider2.of(AdEventListener2.listenerFactory);
        initServiceProvider = LazyProvider2.of(new ServiceFactory3(this.contextProvider, 3));
        listenerHelperProvider = LazyProvider2.of(AdEventListener2.helperFactory);
        backgroundServiceProvider = LazyProvider2.of(new ServiceFactory3(this.contextProvider, 26));
    }

    /**
     * Each static Of accessor returns the field the constructor assigned, unchanged; none of them
     * resolves the provider it returns.
     */
    public static ValueSource valueSourceOf(AppComponents components) {
        return components.valueSource;
    }

    public static LazyProvider2 serviceBundleProviderOf(AppComponents components) {
        return components.serviceBundleProvider;
    }

    public static ProviderFactory3 counterFactoryOf(AppComponents components) {
        return components.counterFactory;
    }

    public static LazyProvider2 taskSwitchProviderOf(AppComponents components) {
        return components.taskSwitchProvider;
    }

    public static LazyProvider2 dispatcherProviderOf(AppComponents components) {
        return components.dispatcherProvider;
    }

    public static LazyProvider2 adComponentProviderOf(AppComponents components) {
        return components.adComponentProvider;
    }

    public static SetRegistry selfInstanceOf(AppComponents components) {
        return components.selfInstance;
    }

    public static LazyProvider2 executorProviderOf(AppComponents components) {
        return components.executorProvider;
    }

    public static LazyProvider2 accessorProviderOf(AppComponents components) {
        return components.accessorProvider;
    }

    public static LazyProvider2 taskFactoryProviderOf(AppComponents components) {
        return components.taskFactoryProvider;
    }

    /**
     * signalManagerProvider goes through this accessor, so it reads renderProvider from the field
     * at the moment it is called.
     */
    public static LazyProvider2 renderProviderOf(AppComponents components) {
        return components.renderProvider;
    }

    public static LazyProvider2 fallbackDefaultProviderOf(AppComponents components) {
        return components.fallbackDefaultProvider;
    }

    public static LazyProvider2 executorSwitchProviderOf(AppComponents components) {
        return components.executorSwitchProvider;
    }

    public static LazyProvider2 tokenCacheProviderOf(AppComponents components) {
        return components.tokenCacheProvider;
    }

    public static LazyProvider2 sharedBufferPoolProviderOf(AppComponents components) {
        return components.sharedBufferPoolProvider;
    }

    public static LazyProvider2 bufferPoolProviderOf(AppComponents components) {
        return components.bufferPoolProvider;
    }

    public static RequestInfoProvider versionInfoProviderOf(AppComponents components) {
        return components.versionInfoProvider;
    }

    public static LazyProvider2 contextTaskProviderOf(AppComponents components) {
        return components.contextTaskProvider;
    }

    public static LazyProvider2 taskRunnerProviderOf(AppComponents components) {
        return components.taskRunnerProvider;
    }

    public static LazyProvider2 quadServiceProviderOf(AppComponents components) {
        return components.quadServiceProvider;
    }

    public static SetRegistry eventHolderOf(AppComponents components) {
        return components.eventHolder;
    }

    public static LazyProvider2 counterPoolProviderOf(AppComponents components) {
        return components.counterPoolProvider;
    }

    public static LazyProvider2 primaryDefaultProviderOf(AppComponents components) {
        return components.primaryDefaultProvider;
    }

    public static LazyProvider2 backgroundExecutorProviderOf(AppComponents components) {
        return components.backgroundExecutorProvider;
    }

    public static ContextProvider contextProviderOf(AppComponents components) {
        return components.contextProvider;
    }

    public static LazyProvider2 stateProviderOf(AppComponents components) {
        return components.stateProvider;
    }

    /** A session factory of its own for one loader, bound to the same graph inputs as the shared one. */
    public final SessionFactory createSession() {
        // The cast needs sessionProvider to yield a SessionFactory; each call builds a distinct
        // SessionFactory over those bindings.
        return new SessionFactory(((SessionFactory) sessionProvider.get()).bindings);
    }

    /**
     * Builds the root on the first call only; later calls return the stored root and ignore the
     * context, listener and clientVersion they pass.
     */
    public static AppComponents getInstance(Context context, InitListener listener, int clientVersion) {
        AppComponents components;
        // The whole build, including every service init and the optional SetupTask submit, runs
        // while holding the class lock, so concurrent first callers wait instead of building a
        // second root.
        synchronized (AppComponents.class) {
            components = instance;
            if (components == null) {
                SdkServices services = SdkServices.INSTANCE;
                // getClass() here only forces a NullPointerException when clock is null; the
                // timestamp itself comes from System.currentTimeMillis.
                services.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Flags are initialized before the launch-counter and lite-version flags below are
                // read.
                Flags.initialize(context);
                if ((Boolean) CounterFlags.launchCounter.getValue()) {
                    // increments the stored counter by one
                    String counterKey = StringDecoder.decode(-1802881241970741L);
                    SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-1802769572821045L), Context.MODE_PRIVATE);
                    // With no preferences object the counter step is skipped; both the key and the
                    // preferences name come from StringDecoder at run time.
                    if (sharedPreferences != null) {
                        int count = SharedHelpers.readIntPreference(context, counterKey) + 1;
                        // commit() writes synchronously while the class lock is held; a
                        // readIntPreference result of 4 stores 5 before setup goes on.
                        sharedPreferences.edit().putInt(counterKey, count).commit();
                    }
                }
                LiteSdkClient liteClient = LiteSdkClient.getInstance(context);
                boolean supported = AdIdProvider.isSupported((Context) liteClient.context);
                // Default version info: the fixed first value, the caller's clientVersion, true,
                // and whether AdIdProvider supports the lite client's context.
                AdRequest2 versionInfo = new AdRequest2(243799000, clientVersion, true, supported);
                if ((Boolean) LiteSdkFlags.useLiteVersion.getValue()) {
                    AdapterProvider service = (AdapterProvider) liteClient.service;
                    ExtraParcel liteVersion = null;
                    // A null service, a RuntimeException from getLiteSdkVersion or a null result
                    // all keep the default; otherwise typeCode replaces clientVersion, so a
                    // typeCode of 5 yields AdRequest2(243799000, 5, true, supported).
                    if (service != null) {
                        try {
                            liteVersion = service.getLiteSdkVersion();
                        } catch (RuntimeException e) {
                            // keeps the default version info
                        }
                    }
                    if (liteVersion != null) {
                        versionInfo = new AdRequest2(243799000, liteVersion.typeCode, true, supported);
                    }
                }
                // The listener is handed to the lite client before any graph or service setup
                // runs.
                liteClient.setListener(listener);
                // The draft is copied field by field into adContext and only the copy reaches the
                // graph; createdAtMillis is the time read before the flag and preference work.
                CachedAdContext draftContext = new CachedAdContext();
                draftContext.versionInfo = versionInfo;
                draftContext.contextRef = new WeakReference<>(context);
                // getApplicationContext() can return null, in which case the passed context itself
                // is kept.
                draftContext.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                draftContext.createdAtMillis = currentTimeMillis;
                CachedAdContext adContext = new CachedAdContext();
                adContext.versionInfo = draftContext.versionInfo;
                adContext.applicationContext = draftContext.applicationContext;
                adContext.contextRef = draftContext.contextRef;
                adContext.createdAtMillis = draftContext.createdAtMillis;
                // This event becomes the root's eventHolder.
                AdEvent event = new AdEvent(6);
                components = new AppComponents(adContext, event);
                // The services are initialized only after the root exists, in the order shown;
                // each takes the context, and settings also receives the chosen versionInfo.
                services.settings.initialize(context, versionInfo);
                services.storage.initialize(context);
                services.utilities.prepare(context);
                services.utilities.initialize(context);
                MiscUtils.initialize(context);
                services.cache.initialize(context);
                services.tracker.initialize(context);
                ((Initializer) components.initializerProvider.get()).start();
                StartupTasks.run(context);
                ConfigFlag enabledFlag = Flags.initTaskEnabled;
                SharedDefaults flagStore = SharedDefaults.INSTANCE;
                // The SetupTask is submitted only when initTaskEnabled reads true and
                // initTaskDisabled reads false.
                if ((Boolean) flagStore.values.get(enabledFlag)) {
                    ConfigFlag disabledFlag = Flags.initTaskDisabled;
                    if (!(Boolean) flagStore.values.get(disabledFlag)) {
                        InitRunner runner;
                        // The runner wraps a BackgroundWorker and the managed executor, which
                        // managedExecutorProvider first yields at this point.
                        SdkEnvironment environment = new SdkEnvironment(context, versionInfo, new InitState(new ContextTask(3, context)),
                                runner = new InitRunner(6, new BackgroundWorker(context), (ManagedExecutorService) components.managedExecutorProvider.get()));
                        // The settings enabled state is read after services.settings.initialize
                        // has run, and the task receives it.
                        boolean enabled = services.settings.getState().isEnabled();
                        try {
                            runner.submit(new SetupTask(environment, enabled));
                        } catch (Exception e) {
                            // String.valueOf turns a null message into the text null, so such a
                            // failure logs as the decoded prefix followed by null.
                            String message = String.valueOf(e.getMessage());
                            Logger2.warn(StringDecoder.decode(-668077867923509L).concat(message));
                        }
                    }
                }
                // Reached only when every step above returned without throwing.
                instance = components;
            }
        }
        return components;
    }

    public final StateSource getState() {
        return (StateSource) stateProvider.get();
    }

    /**
     * Returns what executorProvider yields for ApkSignatureVerifier.hashLimiter, cast to Executor.
     */
    public final Executor getExecutor() {
        return (Executor) executorProvider.get();
    }

    /** The bindings the native ad graph reads off the root. */
    public final ContextModule contextModule = new ContextModule(this);
    /**
     * Field initializers, here and at the top of the class, contextModule included, run before the
     * constructor body in the order written, so every final field the constructor assigns is still
     * null while they run; the lambdas reach such fields through self only when called.
     */
    public final ClockSource clockModule = ClockSource.INSTANCE;
    public final AppGlobals appModule = AppGlobals.INSTANCE;
    /**
     * Wraps ExecutorHolder.scheduledExecutor, which rtbSignals also reads directly.
     */
    public final LazyProvider2 scheduledExecutorProvider = LazyProvider2.of(ExecutorHolder.scheduledExecutor);
    /** Runs on the main looper. */
    public final LazyProvider2 uiExecutorProvider = LazyProvider2.of(ExecutorHolder.cpuExecutor);
    /** The root shows no binding for these, so each fails naming itself when asked. */
    public final LazyProvider2 timerProvider = unboundRoot("timer");
    public final LazyProvider2 pingProvider = unboundRoot("ping");
    public final LazyProvider2 cookieProvider = unboundRoot("cookie");
    /**
     * The bindings the interstitial graph (MultiDispatcher kind 14) reads off the root: the one
     * AdHolder, the version info (read when asked, as versionInfoProvider is set in the
     * constructor), and those the root shows no binding for.
     */
    public final CachedProvider rootProvider = CachedProvider.of(new ExecutorFactory(2));
    public final Provider2 clockProvider = () -> self.versionInfoProvider.get();
    public final LazyProvider2 linkedProvider = unboundRoot("linked");
    public final LazyProvider2 clientProvider = unboundRoot("client");
    public final LazyProvider2 storeProvider = unboundRoot("store");
    /** The deep link resolver of clicks, over the graph's signal collector. */
    public final LazyProvider2 loaderProvider = LazyProvider2.of((Provider2) () -> new DeepLinkResolver((ViewEventHandler) self.taskProvider.get()));
    /**
     * What the ad managers report load opportunities and client events through: the graph's one
     * diagnostics reporter (cacheProvider) and the client over it (accessorProvider).
     */
    public final LazyProvider2 diagnosticsProvider = LazyProvider2.of((Provider2) () -> self.cacheProvider.get());
    /**
     * diagnosticsProvider and schedulerProvider read cacheProvider and accessorProvider through
     * self when asked, so they work only once the constructor has assigned those fields.
     */
    public final LazyProvider2 schedulerProvider = LazyProvider2.of((Provider2) () -> self.accessorProvider.get());
    /** The same client, as the ad event dispatchers read it. */
    public final LazyProvider2 handlerProvider = schedulerProvider;
    /** The preload service (DependencyProvider kind 27): a WebAdapter over the graph's one WebSource. */
    public final LazyProvider2 preloadProvider = LazyProvider2.of(new DependencyProvider(LazyProvider2.of((Provider2) () ->
            new WebSource(self.contextProvider.getContext(), self.versionInfoProvider.get().clientVersion)), 27));
    /** The bindings the request signal graph (AdService) reads off the root. */
    public final LazyProvider2 signalSourceProvider = unboundRoot("signal source");
    public final LazyProvider2 metricsProvider = unboundRoot("request metrics");

    /**
     * Asking the returned provider throws; for example unboundRoot("ping") throws
     * IllegalStateException with the message AppComponents has no ping binding.
     */
    private static LazyProvider2 unboundRoot(String binding) {
        return LazyProvider2.of((Provider2) () -> {
            throw new IllegalStateException("AppComponents has no " + binding + " binding");
        });
    }

    /**
     * The bidding signals of one request (code 32): a RequestLoader that asks the graph's adapter
     * loader for each adapter the app settings name for the request's format and ad unit, from the
     * slot config the settings service keeps (defaultComponentProvider's AdConfigCache). The
     * format is named as an ad config names it (AdConfig2.formatName); no other source of its
     * signals is bound, so signalsSource is null.
     */
    public RequestLoader rtbSignals(Context context, RequestConfig3 config) {
        // Builds a new RequestLoader and TimeSource on each call, taking the default and scheduled
        // executors straight from ExecutorHolder; defaultComponentProvider is the
        // ComponentFactory5 kind 19 provider and taskRunnerProvider the PairedFactory kind 18 one.
        return new RequestLoader(ExecutorHolder.defaultExecutor, ExecutorHolder.scheduledExecutor, AdConfig2.formatName(config.request.adFormat),
                (AdConfigCache) defaultComponentProvider.get(), context, config, null, (RtbProvider) taskRunnerProvider.get(), new TimeSource());
    }
}

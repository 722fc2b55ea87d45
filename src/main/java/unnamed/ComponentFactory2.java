/*
 * Builds one of eighteen numbered products, or an AdLoader5 for any other kind, from five stored
 * inputs. The constructors differ only in which argument goes to which of first, second, third,
 * fourth and lazyProvider and in whether kind is fixed, so get() casts each slot back to the type
 * its branch expects. Kinds 2, 6, 8 and 10 delegate to createRequestTask, createSession,
 * createSignalCollector and createScheduledTask. Inputs are resolved at call time, and every
 * branch builds a new object except kind 13, which hands back a cached tracker when one is
 * present.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * No constructor checks the types it stores; a branch of get() casts them, so a slot holding the
 * wrong object fails with ClassCastException only when that kind is asked for.
 */
public final class ComponentFactory2 implements Provider3 {
    /**
     * Chooses the branch of get(); the constructors without a kind parameter fix it at 0, 2, 4, 14
     * or 16, and any value outside 0 to 17 builds an AdLoader5.
     */
    public final int kind;
    public final ObjectSupplier first;
    public final ObjectSupplier second;
    /**
     * Typed Object rather than ObjectSupplier; in several kinds it holds a SetRegistry, and each
     * branch casts it to suit.
     */
    public final Object third;
    /**
     * Resolved with get() in most branches; kind 4 instead hands the provider itself to AdRouter,
     * unresolved.
     */
    public final LazyProvider2 lazyProvider;
    public final ObjectSupplier fourth;

    public ComponentFactory2(Object third, LazyProvider2 lazyProvider, Provider3 fourth, LazyProvider2 first, LazyProvider2 second, int kind) {
        this.kind = kind;
        this.third = third;
        this.lazyProvider = lazyProvider;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 16: get() reads the context from first and the scheduled executor from
     * lazyProvider, and treats second, third and fourth as IndexedSupplier wrappers whose data it
     * reads.
     */
    public ComponentFactory2(ContextProvider first, LazyProvider2 lazyProvider, ValueHolder second, ValueHolder third, ValueHolder fourth) {
        this.kind = 16;
        this.first = first;
        this.lazyProvider = lazyProvider;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 2, the createRequestTask branch: first must yield a String and second the request
     * params.
     */
    public ComponentFactory2(ConfigProvider second, ConfigProvider third, LazyProvider2 lazyProvider, ConfigProvider fourth, LazyProvider2 first) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.lazyProvider = lazyProvider;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Fixes kind 0: every slot is a LazyProvider2, each resolved in turn into one
     * ActivitySignalTracker input.
     */
    public ComponentFactory2(LazyProvider2 lazyProvider, LazyProvider2 first, LazyProvider2 second, LazyProvider2 third, LazyProvider2 fourth) {
        this.kind = 0;
        this.lazyProvider = lazyProvider;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * With an explicit kind, the caller must pick one whose branch casts match this slot order;
     * the same argument shapes serve several kinds.
     */
    public ComponentFactory2(LazyProvider2 lazyProvider, Provider3 second, Provider3 third, Provider3 fourth, LazyProvider2 first, int kind) {
        this.kind = kind;
        this.lazyProvider = lazyProvider;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * kind 14: third is a SetRegistry holding the AdComponent, and fourth supplies the
     * ServiceProxy2 parcel.
     */
    public ComponentFactory2(LazyProvider2 lazyProvider, SetRegistry third, LazyProvider2 first, LazyProvider2 second, ServiceSource fourth) {
        this.kind = 14;
        this.lazyProvider = lazyProvider;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    public ComponentFactory2(Provider3 first, Provider3 second, LazyProvider2 lazyProvider, Provider3 third, Provider3 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.lazyProvider = lazyProvider;
        this.third = third;
        this.fourth = fourth;
    }

    public ComponentFactory2(Provider3 second, Provider3 third, Provider3 fourth, LazyProvider2 lazyProvider, LazyProvider2 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.lazyProvider = lazyProvider;
        this.first = first;
    }

    public ComponentFactory2(SetRegistry third, Provider3 fourth, LazyProvider2 lazyProvider, LazyProvider2 first, LazyProvider2 second, int kind) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.lazyProvider = lazyProvider;
        this.first = first;
        this.second = second;
    }

    /**
     * kind 4: three map wrappers plus a value supplier whose parcel is the ServiceCallbacks.
     */
    public ComponentFactory2(MapWrapper first, MapWrapper second, MapWrapper third, LazyProvider2 lazyProvider, ValueSupplier2 fourth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.lazyProvider = lazyProvider;
        this.fourth = fourth;
    }

    public ComponentFactory2(ObjectSupplier first, Provider3 second, ObjectSupplier third, ObjectSupplier fourth, LazyProvider2 lazyProvider, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.lazyProvider = lazyProvider;
    }

    /**
     * Kind 6. second is itself a ComponentFactory2; the session receives a LazyRef built from a
     * kind-2 ComponentRef over it, not that factory's product.
     */
    public AdSession createSession() {
        Executor2 executor = ExecutorHolder.defaultExecutor;
        ParcelUtils.checkNotNullDefault(executor);
        ServiceHandle handle = (ServiceHandle) ((ServiceFactory3) first).get();
        LazyRef componentRef = LazyProvider2.lazy(new ComponentRef((ComponentFactory2) second, 2));
        StateSource state = (StateSource) lazyProvider.get();
        Context context = ((ContextProvider) third).getContext();
        AdRequest2 versionInfo = ((RequestInfoProvider) fourth).getVersionInfo();
        return new AdSession(executor, handle, componentRef, state, context, versionInfo);
    }

    /**
     * Kind 2. The environment comes from third and the options from fourth's environment;
     * environment.identifier is cast to String, so it must hold one.
     */
    public RequestTask createRequestTask() {
        AdRequestParams params = (AdRequestParams) ((ConfigProvider) second).get();
        SdkEnvironment environment = ((ConfigProvider) third).environment;
        AdItemCollection items = (AdItemCollection) this.lazyProvider.get();
        RequestOptions options = ((ConfigProvider) fourth).environment.getOptions();
        String value = (String) ((LazyProvider2) first).get();
        return new RequestTask(params, (String) environment.identifier, items, options, value);
    }

    /**
     * Kind 8. third is a PairedFactory whose createRunner builds the TaskRunner, and fourth a
     * ProviderFactory3 that yields the EventSink.
     */
    public SignalCollector2 createSignalCollector() {
        Context context = ((ContextProvider) first).getContext();
        SignalConfig config = (SignalConfig) ((SignalConfigProvider) second).get();
        SignalStore store = (SignalStore) lazyProvider.get();
        TaskRunner runner = ((PairedFactory) third).createRunner();
        EventSink sink = (EventSink) ((ProviderFactory3) fourth).get();
        return new SignalCollector2(context, config, store, runner, sink);
    }

    /**
     * third must be a SetRegistry holding an AdComponent and first a provider of a
     * ScheduledExecutorService.
     */
    public ScheduledRequestTask createScheduledTask() {
        AdComponent holder = (AdComponent) ((SetRegistry) third).instance;
        // The schedule is built per call from fourth, a ScheduleProvider, and the request info
        // builder comes from second.
        Schedule schedule = ((ScheduleProvider) fourth).build();
        JobManager jobs = (JobManager) lazyProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) first).get();
        Executor2 executor = ExecutorHolder.defaultExecutor;
        ParcelUtils.checkNotNullDefault(executor);
        RequestInfoBuilder infoBuilder = (RequestInfoBuilder) ((LazyProvider2) second).get();
        return new ScheduledRequestTask(holder, schedule, jobs, service, executor, infoBuilder);
    }

    @Override
    public final Object get() {
        // Each branch resolves its inputs in the order written, so a provider that throws stops
        // the build before later inputs are touched.
        switch (this.kind) {
            case 0:
                {
                    LazyLoader loader = (LazyLoader) this.lazyProvider.get();
                    SignalsJsonBuilder jsonBuilder = (SignalsJsonBuilder) ((LazyProvider2) this.first).get();
                    Executor executor = (Executor) ((LazyProvider2) second).get();
                    RequestMatcher matcher = (RequestMatcher) ((LazyProvider2) third).get();
                    AdContext3 adContext = (AdContext3) ((LazyProvider2) this.fourth).get();
                    return new ActivitySignalTracker(loader, jsonBuilder, executor, matcher, adContext);
                }
            case 1:
                {
                    Context context = ((ContextProvider) this.first).getContext();
                    // second is a HandlerSource whose handler's fourth field is taken as the
                    // AdWebView.
                    EventHandler handler = ((HandlerSource) second).handler;
                    AdConfig params = (AdConfig) ((ConfigProvider) third).get();
                    AdRequest2 versionInfo = ((RequestInfoProvider) this.fourth).getVersionInfo();
                    WebViewController2 controller = (WebViewController2) this.lazyProvider.get();
                    return new OmidSessionManager(context, (AdWebView) handler.fourth, params, versionInfo, controller);
                }
            case 2:
                return createRequestTask();
            case 3:
                {
                    ContextSupplier supplier = (ContextSupplier) this.first;
                    Context context = supplier.contextProvider.getContext();
                    RequestConfig3 config = supplier.configSource.getConfig();
                    // A fresh UsageReporter is made per call from the ContextSupplier's context
                    // and the config's requestId.
                    UsageReporter listenerLoader = new UsageReporter(context, config.requestId);
                    Context viewContext = ((ContextProvider) second).getContext();
                    AdIdProvider adIdProvider = (AdIdProvider) this.lazyProvider.get();
                    AdWebView adWebView = (AdWebView) ((ViewHolder2) third).state.attachment;
                    // While the ViewHolder2 has no attachment, the bridge gets a null WebView
                    // instead of this branch failing.
                    WebView view = adWebView == null ? null : adWebView.getWebView();
                    TextAlignmentType textAlignment = (TextAlignmentType) ((Provider3) this.fourth).get();
                    return new WebViewBridge(listenerLoader, viewContext, adIdProvider, view, textAlignment);
                }
            case 4:
                {
                    Map firstMap = ((MapWrapper) this.first).get();
                    Map secondMap = ((MapWrapper) second).get();
                    Map thirdMap = ((MapWrapper) third).get();
                    // The callbacks object comes from fourth's owner and goes through
                    // ParcelUtils.checkNotNullDefault before AdRouter gets it; the three maps are
                    // read fresh from their wrappers on each call.
                    ServiceCallbacks appConfig = (ServiceCallbacks) ((ValueSupplier2) this.fourth).owner.serviceCallbacks;
                    ParcelUtils.checkNotNullDefault(appConfig);
                    return new AdRouter(firstMap, secondMap, thirdMap, this.lazyProvider, appConfig);
                }
            case 5:
                {
                    Context context = ((ContextProvider) this.first).getContext();
                    String packageName = ((ContextHolder) second).contextProvider.getContext().getPackageName();
                    ParcelUtils.checkNotNullDefault(packageName);
                    AdRequest2 versionInfo = ((RequestInfoProvider) third).getVersionInfo();
                    TextAlignmentType textAlignment = (TextAlignmentType) this.fourth.get();
                    String value = (String) this.lazyProvider.get();
                    InitState state = new InitState(new ContextTask(3, context));
                    // Each of the three setters writes builder.instance, and copyOnWrite() runs
                    // before each one; the built message goes into one EventHandler with code 11
                    // inside a new InitState.
                    BaseConfig builder = ConfigMessage.newBuilder();
                    int sdkVersion = versionInfo.version;
                    builder.copyOnWrite();
                    ConfigMessage.setSdkVersion((ConfigMessage) builder.instance, sdkVersion);
                    int clientVersion = versionInfo.clientVersion;
                    builder.copyOnWrite();
                    ConfigMessage.setClientVersion((ConfigMessage) builder.instance, clientVersion);
                    // Example: useLocalResources true sends client type 0, false sends 2.
                    int clientType = versionInfo.useLocalResources ? 0 : 2;
                    builder.copyOnWrite();
                    ConfigMessage.setClientType((ConfigMessage) builder.instance, clientType);
                    ConfigMessage message = (ConfigMessage) builder.build();
                    state.add(new EventHandler(textAlignment, packageName, message, value, 11, false));
                    return state;
                }
            case 6:
                return createSession();
            case 7:
                {
                    Context context = ((ContextProvider) second).getContext();
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    ParcelUtils.checkNotNullDefault(executor);
                    RequestHelper requestHelper = new RequestHelper(23);
                    // third must be a ProviderFactory whose holder holds the root; AppComponents'
                    // componentHolderFactory is a ProviderFactory built over selfInstance.
                    AppComponents components = (AppComponents) ((ProviderFactory) third).holder.instance;
                    ParcelUtils.checkNotNullDefault(components);
                    // fourth is a SetRegistry holding a ContextBoundFactory; its get() result is
                    // cast to DataHelper and wrapped in a ResponseHolder with code 24.
                    DataHelper dataHelper = (DataHelper) ((ContextBoundFactory) ((SetRegistry) this.fourth).instance).get();
                    ResponseHolder helperWrapper = new ResponseHolder(dataHelper, 24);
                    ArrayDeque deque = (ArrayDeque) this.lazyProvider.get();
                    StateSource state = (StateSource) ((LazyProvider2) this.first).get();
                    return new AdService(context, executor, requestHelper, components, helperWrapper, deque, state);
                }
            case 8:
                return createSignalCollector();
            case 9:
                {
                    Context context = ((ContextProvider) this.first).getContext();
                    AdRequest2 versionInfo = ((RequestInfoProvider) second).getVersionInfo();
                    AdConfig2 params = (AdConfig2) ((ConfigProvider) third).get();
                    AdWebView adWebView = (AdWebView) ((Provider3) this.fourth).get();
                    ClientLogger logger = (ClientLogger) this.lazyProvider.get();
                    return new WebViewController2(context, versionInfo, params, adWebView, logger);
                }
            case 10:
                return createScheduledTask();
            case 11:
                {
                    LoaderConfig holder = (LoaderConfig) ((SetRegistry) third).instance;
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    ParcelUtils.checkNotNullDefault(executor);
                    PairedFactory factory = (PairedFactory) this.fourth;
                    ParcelUtils.checkNotNullDefault(executor);
                    // Two policies: the PairedFactory's own policySource feeds the WorkStore,
                    // while the one in its fallbackSource registry feeds the MultiDispatcher (code
                    // 26, false) that the WorkStore also takes.
                    Policy policy = ((PolicyHolder) factory.policySource).getPolicy();
                    Policy fallbackPolicy = ((PolicyHolder) ((SetRegistry) factory.fallbackSource).instance).getPolicy();
                    MultiDispatcher dispatcher = new MultiDispatcher(executor, fallbackPolicy, 26, false);
                    WorkStore store = new WorkStore(executor, policy, dispatcher);
                    ObjectPool pool = (ObjectPool) this.lazyProvider.get();
                    ServiceHolder3 serviceHolder = (ServiceHolder3) ((LazyProvider2) this.first).get();
                    RequestInfoBuilder infoBuilder = (RequestInfoBuilder) ((LazyProvider2) second).get();
                    return new AdResponseLoader(holder, executor, store, pool, serviceHolder, infoBuilder);
                }
            case 12:
                {
                    AppComponents components = (AppComponents) ((SetRegistry) second).instance;
                    // third's source builds a fresh AdSession on each call, and fourth, a
                    // SessionSupplier, supplies the value the session creator takes.
                    AdSession session = ((ContextSource) third).source.createSession();
                    SessionSupplier supplier = (SessionSupplier) this.fourth;
                    OfflineAdTracker tracker = (OfflineAdTracker) this.lazyProvider.get();
                    AdItemCollection items = (AdItemCollection) ((LazyProvider2) this.first).get();
                    return new SessionCreatorImpl(components, session, supplier.value, tracker, items);
                }
            case 13:
                {
                    AdContext3 adContext = (AdContext3) this.lazyProvider.get();
                    SlotFactory slotFactory = (SlotFactory) this.fourth;
                    SlotProvider slotProvider = (SlotProvider) slotFactory.slots.get();
                    ServiceRegistry registry = (ServiceRegistry) slotFactory.registry.get();
                    ClientLogger logger = (ClientLogger) slotFactory.logger.get();
                    AdRequestManager requestManager = new AdRequestManager(slotProvider, registry, logger);
                    AdItemCollection items = (AdItemCollection) ((LazyProvider2) this.first).get();
                    EventDispatcher dispatcher = (EventDispatcher) ((LazyProvider2) second).get();
                    // The cached tracker is checked last, after the request manager is built and
                    // first and second are resolved, so those providers are hit even when the
                    // cached tracker is returned.
                    OfflineAdTracker cached = (OfflineAdTracker) ((ServiceHolder2) third).cached;
                    return cached == null ? new OfflineAdTracker(adContext, requestManager, items, dispatcher) : cached;
                }
            case 14:
                {
                    Context context = (Context) this.lazyProvider.get();
                    AdComponent holder = (AdComponent) ((SetRegistry) third).instance;
                    TaskFactory3 taskFactory = (TaskFactory3) ((LazyProvider2) this.first).get();
                    ManagedExecutorService executorService = (ManagedExecutorService) ((LazyProvider2) second).get();
                    ServiceProxy2 proxy = (ServiceProxy2) ((ServiceSource) this.fourth).state.parcel;
                    return new RequestBuilder(context, holder, taskFactory, executorService, proxy);
                }
            case 15:
                {
                    Context context = (Context) this.lazyProvider.get();
                    IAdCallback callback = (IAdCallback) ((ValueSupplier2) second).owner.callback;
                    RequestConfig3 config = ((ContextSource) third).getRequestConfig();
                    BannerAdRenderer renderer = ((RendererFactory) ((SetRegistry) this.fourth).instance).build();
                    ClientLogger logger = (ClientLogger) ((LazyProvider2) this.first).get();
                    return new WebViewAdClient(context, callback, config, renderer, logger);
                }
            case 16:
                {
                    RequestHelper requestHelper = new RequestHelper(25);
                    Context context = ((ContextProvider) this.first).getContext();
                    ScheduledExecutorService service = (ScheduledExecutorService) this.lazyProvider.get();
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    ParcelUtils.checkNotNullDefault(executor);
                    CodecListWrapper wrapper = ((IndexedSupplier) second).wrapper;
                    // second contributes only its wrapper's count, while nonPersonalized comes
                    // from third's data and testMode from fourth's.
                    boolean nonPersonalized = ((AdInfoParcel) ((IndexedSupplier) third).wrapper.data).nonPersonalized;
                    boolean testMode = ((AdInfoParcel) ((IndexedSupplier) this.fourth).wrapper.data).testMode;
                    return new FlagTaskSource(requestHelper, context, service, executor, wrapper.count, nonPersonalized, testMode);
                }
            case 17:
                {
                    AdContext4 adContext = (AdContext4) this.lazyProvider.get();
                    // The flag comes from second's extras under a key from StringDecoder; testMode
                    // comes from third.
                    boolean extraFlag = ((AdInfoParcel) ((IndexedSupplier) second).wrapper.data).extras.getBoolean(StringDecoder.decode(-1019058300385333L));
                    boolean testMode = ((AdInfoParcel) ((IndexedSupplier) third).wrapper.data).testMode;
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    ParcelUtils.checkNotNullDefault(executor);
                    ParcelUtils.checkNotNullDefault(((AdInfoParcel) ((IndexedSupplier) this.fourth).wrapper.data).adUnitId);
                    ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) this.first).get();
                    return new FlagTaskSource(adContext, extraFlag, testMode, executor, service);
                }
            default:
                {
                    // Any kind outside 0 to 17 lands here: third holds the Context and fourth the
                    // root, both inside SetRegistry instances.
                    Context context = (Context) ((SetRegistry) third).instance;
                    Executor executor = (Executor) this.lazyProvider.get();
                    AppComponents components = (AppComponents) ((SetRegistry) this.fourth).instance;
                    AdEventDispatcher eventDispatcher = (AdEventDispatcher) ((LazyProvider2) this.first).get();
                    CallbackRelay relay = (CallbackRelay) ((LazyProvider2) second).get();
                    AdRequestBuilder3 builder = new AdRequestBuilder3();
                    return new AdLoader5(context, executor, components, eventDispatcher, relay, builder);
                }
        }
    }
}

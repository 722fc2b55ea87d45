/*
 * Builds one of six kinds of object on each get() call, with the recipe chosen by the kind value
 * that the constructor used fixes. Each constructor stores its seven suppliers in the provider
 * fields so that the branch for that kind can cast each field back to the type it was given. get()
 * then pulls every dependency from those suppliers (some through get(), some through typed
 * getters, some by reading a registry's instance field) and passes them to a new result object.
 * Kinds 2 and 3 delegate to createAdContext and createAdRequestBundle, which read the fields the
 * same way.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory4 implements Provider2 {
    // Selects which object get() builds
    public final int kind;
    /**
     * Declared as ObjectSupplier so each constructor can store a different concrete supplier here;
     * only kind tells which type a field actually holds.
     */
    public final ObjectSupplier providerC;
    public final ObjectSupplier providerD;
    public final ObjectSupplier providerE;
    public final ObjectSupplier providerF;
    /**
     * The one field declared as LazyProvider2, so every branch calls get() on it without a cast.
     */
    public final LazyProvider2 providerB;
    public final ObjectSupplier providerG;
    public final ObjectSupplier providerH;

    /**
     * Kind 0 builds a GmpEventLogger; f must expose a holder whose primary value is the ad
     * request, and g must return the ad config.
     */
    public ComponentFactory4(ContextProvider cp, LazyProvider2 b, LazyProvider2 d, ConfigProvider f, ConfigProvider g, LazyProvider2 e, Provider2 h) {
        kind = 0;
        providerC = cp;
        providerB = b;
        providerD = d;
        providerF = f;
        providerG = g;
        providerE = e;
        providerH = h;
    }

    /**
     * Kind 1 builds a RequestInfoBuilder; e is cast to ValueSource in get(), so it must be one for
     * that branch to succeed.
     */
    public ComponentFactory4(ObjectSupplier cp, ObjectSupplier d, ObjectSupplier e, ContextSource f, LazyProvider2 b, ObjectSupplier g, ObjectSupplier h) {
        kind = 1;
        this.providerC = cp;
        this.providerD = d;
        this.providerE = e;
        this.providerF = f;
        this.providerB = b;
        this.providerG = g;
        this.providerH = h;
    }

    /**
     * Kind 2 is read by createAdContext: e's instance supplies the app components and h supplies
     * the unit id string.
     */
    public ComponentFactory4(SetRegistry e, ContextProvider cp, AdRequestProvider f, ContextSource g, Provider2 h, LazyProvider2 b, LazyProvider2 d) {
        kind = 2;
        this.providerE = e;
        this.providerC = cp;
        this.providerF = f;
        this.providerG = g;
        this.providerH = h;
        this.providerB = b;
        this.providerD = d;
    }

    /**
     * Kind 3 is read by createAdRequestBundle: c's instance is the service handle and b supplies
     * the Context.
     */
    public ComponentFactory4(SetRegistry c, LazyProvider2 b, LazyProvider2 d, LazyProvider2 e, ContextSource f, LazyProvider2 g, LazyProvider2 h) {
        kind = 3;
        this.providerC = c;
        this.providerB = b;
        this.providerD = d;
        this.providerE = e;
        this.providerF = f;
        this.providerG = g;
        this.providerH = h;
    }

    /**
     * Kind 4 builds an AdLoader from three registry instances (app components, context and ad unit
     * id) plus four suppliers.
     */
    public ComponentFactory4(SetRegistry c, SetRegistry f, SetRegistry g, LazyProvider2 b, LazyProvider2 d, AdRequestProvider h, LazyProvider2 e) {
        kind = 4;
        this.providerC = c;
        this.providerF = f;
        this.providerG = g;
        this.providerB = b;
        this.providerD = d;
        this.providerH = h;
        this.providerE = e;
    }

    /**
     * Kind 5 is served by the default branch of get(), which builds an AdLoader2.
     */
    public ComponentFactory4(SetRegistry cp_5, LazyProvider2 b_5, SetRegistry f_5, SetRegistry g_5, LazyProvider2 d_5, LazyProvider2 e_5, LazyProvider2 h_5) {
        kind = 5;
        this.providerC = cp_5;
        this.providerB = b_5;
        this.providerF = f_5;
        this.providerG = g_5;
        this.providerD = d_5;
        this.providerE = e_5;
        this.providerH = h_5;
    }

    /**
     * Gathers eight dependencies for kind 2 and returns a new AdContext2; the executor comes from
     * ExecutorHolder rather than a supplier and goes through checkNotNullDefault before use.
     */
    public AdContext2 createAdContext() {
        AppComponents appComponents = (AppComponents) ((SetRegistry) providerE).instance;
        Context context = ((ContextProvider) providerC).getContext();
        AdRequest2 adRequest = ((AdRequestProvider) providerF).getAdRequest();
        RequestConfig3 config = ((ContextSource) providerG).getRequestConfig();
        Executor2 executor = ExecutorHolder.backgroundExecutor;
        ParcelUtils.checkNotNullDefault(executor);
        String unitId = (String) ((Provider2) providerH).get();
        RequestBatch requestBatch = (RequestBatch) providerB.get();
        RequestInfoBuilder builder = (RequestInfoBuilder) ((LazyProvider2) providerD).get();
        return new AdContext2(appComponents, context, adRequest, config, executor, unitId, requestBatch, builder);
    }

    /**
     * Builds the kind 3 result. Precondition: the fields hold the types kind 3's constructor
     * stored; on another kind a cast can throw ClassCastException.
     */
    public AdRequestBundle createAdRequestBundle() {
        ServiceHandle handle = (ServiceHandle) ((SetRegistry) providerC).instance;
        Context context = (Context) providerB.get();
        Executor executor = (Executor) ((LazyProvider2) providerD).get();
        WebViewFactory webViewFactoryManager = (WebViewFactory) ((LazyProvider2) providerE).get();
        RequestConfig3 requestConfig = ((ContextSource) providerF).getRequestConfig();
        ProfileSettings profileSettings = (ProfileSettings) ((LazyProvider2) providerG).get();
        RequestInfoBuilder builder = (RequestInfoBuilder) ((LazyProvider2) providerH).get();
        return new AdRequestBundle(handle, context, executor, webViewFactoryManager, requestConfig, profileSettings, builder);
    }

    /**
     * Returns a new object on every call and caches nothing. Dependencies are fetched in
     * constructor-argument order, so any side effects of the suppliers happen in that order.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = ((ContextProvider) providerC).getContext();
                UrlFilter prefs = (UrlFilter) providerB.get();
                ClientSource clientSource = (ClientSource) ((LazyProvider2) providerD).get();
                // The ad request is read straight from the config provider's holder, not through a
                // getter, and then passed through checkNotNullDefault before it is used.
                AdRequest adRequest = (AdRequest) ((ConfigProvider) providerF).holder.primary;
                ParcelUtils.checkNotNullDefault(adRequest);
                AdConfig2 adConfig = ((ConfigProvider) providerG).getConfig();
                UriQueueHelper uriQueue = (UriQueueHelper) ((LazyProvider2) providerE).get();
                String uuid = (String) ((Provider2) providerH).get();
                return new GmpEventLogger(context, prefs, clientSource, adRequest, adConfig, uriQueue, uuid);
            }
            case 1: {
                Context context = ((ContextProvider) providerC).getContext();
                DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) providerD.get();
                Listener listener = ((ValueSource) providerE).get();
                RequestConfig3 requestConfig = ((ContextSource) providerF).getRequestConfig();
                String str1 = (String) providerB.get();
                String str2 = (String) providerG.get();
                SignalCollector signalCollector = (SignalCollector) providerH.get();
                return new RequestInfoBuilder(context, diagnosticsReporter, listener, requestConfig, str1, str2, signalCollector);
            }
            case 2: {
                return createAdContext();
            }
            case 3: {
                return createAdRequestBundle();
            }
            case 4: {
                AppComponents appComponents = (AppComponents) ((SetRegistry) providerC).instance;
                Context context = (Context) ((SetRegistry) providerF).instance;
                String adUnitId = (String) ((SetRegistry) providerG).instance;
                AdRequestPipeline adViewTracker = (AdRequestPipeline) providerB.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) ((LazyProvider2) providerD).get();
                AdRequest2 adRequest = ((AdRequestProvider) providerH).getAdRequest();
                ClientSource clientSource = (ClientSource) ((LazyProvider2) providerE).get();
                return new AdLoader(appComponents, context, adUnitId, adViewTracker, listenerDispatcher, adRequest, clientSource);
            }
            default: {
                // Kind 5 mixes registry instances read directly with lazily supplied services; the
                // AdRequestBuilder3 is the only dependency created here, new on each call.
                Context applicationContext = (Context) ((SetRegistry) providerC).instance;
                Executor executorService = (Executor) providerB.get();
                AdConfigParcel adManagerRequestParcel = (AdConfigParcel) ((SetRegistry) providerF).instance;
                AppComponents appComponents = (AppComponents) ((SetRegistry) providerG).instance;
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher) ((LazyProvider2) providerD).get();
                AdEventListenerProxy adEventListener = (AdEventListenerProxy) ((LazyProvider2) providerE).get();
                AdRequestBuilder3 adRequestNetworkVariantFactory = new AdRequestBuilder3();
                VideoSizeTracker adLoadingScheduler = (VideoSizeTracker) ((LazyProvider2) providerH).get();
                return new AdLoader2(applicationContext, executorService, adManagerRequestParcel, appComponents, adEventDispatcher, adEventListener, adRequestNetworkVariantFactory, adLoadingScheduler);
            }
        }
    }
}

/*
 * Builds one of many service objects on demand from two lazily supplied inputs, choosing the kind
 * by the mode fixed at construction. get reads the primary and secondary providers, casts them to
 * the types that mode expects, and passes them into the new object, sometimes with a global
 * executor or an option-controlled timeout. Several modes share a branch, modes 5 and 21 delegate
 * to the two helper methods, and mode 20 assembles a cookie-fetching future chain. Mode 23 builds
 * an ExpiringCache; mode 24 and every other unlisted value wrap one in a TimeoutDecorator.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ServiceFactory implements Provider2 {
    /**
     * Fixed at construction; selects which object get builds.
     */
    public final int mode;
    public final LazyProvider2 primary;
    public final LazyProvider2 secondary;

    public ServiceFactory(LazyProvider2 primary, LazyProvider2 secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    public RefreshTimer createSchedulerPair() {
        ScheduledExecutorService scheduler = (ScheduledExecutorService)this.primary.get();
        AdContext3 adContext = (AdContext3)this.secondary.get();
        return new RefreshTimer(scheduler, adContext);
    }

    public SignalFetcher createAtPair() {
        CallbackRegistry2 registry = (CallbackRegistry2)this.primary.get();
        AdapterLoader adapterLoader = (AdapterLoader)this.secondary.get();
        return new SignalFetcher(registry, adapterLoader);
    }

    /**
     * Each call reads both lazy providers and builds a new object. The casts assume the provider
     * types this instance's mode expects, and a mismatch fails with ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                {
                    ClientInfo clientInfo = (ClientInfo) this.primary.get();
                    InfoProvider infoProvider = (InfoProvider) this.secondary.get();
                    Executor2 executor;
                    // Executor precedence: background when USE_BACKGROUND_EXECUTOR is on, else
                    // default when USE_DEFAULT_EXECUTOR is on, else lightweight.
                    if ((Boolean) SharedDefaults.INSTANCE.options.get(Flags.USE_BACKGROUND_EXECUTOR)) {
                        executor = ExecutorHolder.backgroundExecutor;
                    } else if ((Boolean) SharedDefaults.INSTANCE.options.get(Flags.USE_DEFAULT_EXECUTOR)) {
                        executor = ExecutorHolder.defaultExecutor;
                    } else {
                        executor = ExecutorHolder.lightweightExecutor;
                    }
                    Preconditions.checkNotNull(executor);
                    // Only the client's packageName is passed on.
                    return new ClientInfoTask(clientInfo.packageName, infoProvider, executor);
                }
            // Modes 1 to 4 behave identically.
            case 1:
            case 2:
            case 3:
            case 4:
                {
                    ScopedRequest request = (ScopedRequest) this.primary.get();
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    Preconditions.checkNotNull(executor);
                    Set set;
                    // The secondary JSON value is only tested for null: null yields an empty set,
                    // anything else a one-element set wrapping the request with the default
                    // executor.
                    if ((JSONObject) this.secondary.get() == null) {
                        set = Collections.emptySet();
                    } else {
                        set = Collections.singleton(new ExecutorSupplier(request, executor));
                    }
                    Preconditions.checkNotNull(set);
                    return set;
                }
            case 5:
                return this.createSchedulerPair();
            case 6:
                {
                    AdContext3 adContext = (AdContext3) this.primary.get();
                    PendingRequest2 pendingRequest = (PendingRequest2) this.secondary.get();
                    return new PendingRequestRunner(adContext, pendingRequest);
                }
            case 7:
                {
                    Context context = (Context) this.primary.get();
                    ReporterConfig config = (ReporterConfig) this.secondary.get();
                    return new EventReporter(context, config);
                }
            // Modes 8 to 15 behave identically, pairing an event target with the secondary
            // executor.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                {
                    EventTarget target = (EventTarget) this.primary.get();
                    Executor executor = (Executor) this.secondary.get();
                    return new ExecutorSupplier(target, executor);
                }
            case 16:
                {
                    EventForwarder eventForwarder = (EventForwarder) this.primary.get();
                    EventSink sink = (EventSink) this.secondary.get();
                    return new ForwardingTask(eventForwarder, sink);
                }
            case 17:
                {
                    RequestInfoBuilder job = (RequestInfoBuilder) this.primary.get();
                    DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) this.secondary.get();
                    return new AdEventReporter(job, diagnosticsReporter);
                }
            case 18:
                {
                    String packageName = (String) this.primary.get();
                    DiagnosticsReporter reporter = (DiagnosticsReporter) this.secondary.get();
                    return new PackageEventReporter(packageName, reporter);
                }
            case 19:
                {
                    AppStartupTracker task = (AppStartupTracker) this.primary.get();
                    ServiceRegistry serviceLocator = (ServiceRegistry) this.secondary.get();
                    return new StartupTask(task, serviceLocator);
                }
            case 20:
                {
                    TaskFactory3 factory = (TaskFactory3) this.primary.get();
                    Context context = (Context) this.secondary.get();
                    // Mode 20 fetches cookies in the background: a ComputeTask over the
                    // CookieManager is submitted to the factory's executor and limited to one
                    // second through the factory's scheduler.
                    CookieManager cookieManager = AudioUtil.getCookieManager();
                    Request request = Request.EMPTY;
                    ComputeTask computeTask = new ComputeTask(cookieManager, 5);
                    Executor2 executor = factory.executor;
                    ImmediateFuture defaultOptions = TaskFactory3.DEFAULT_OPTIONS;
                    List pending = Collections.emptyList();
                    ListenableFuture cookieFuture = StringDecoder.withTimeout(executor.submit(computeTask), 1L, TimeUnit.SECONDS, factory.scheduler);
                    // The first builder takes the factory, an empty request, a null value, the
                    // default options, an empty list and the cookie future.
                    AdLoaderBuilder builder = new AdLoaderBuilder(factory, request, null, defaultOptions, pending, cookieFuture);
                    ResultConverter converter = new ResultConverter(23);
                    Executor2 builderExecutor = ((TaskFactory3) builder.attach).executor;
                    // Its pending future is wrapped by SharedHelpers.catching for Exception, with
                    // a ResultConverter and the factory's executor.
                    ResultValidatingMapper mapped = SharedHelpers.catching((ListenableFuture) builder.pending, Exception.class, converter, builderExecutor);
                    ListenableFuture requestInfo = (ListenableFuture) builder.requestInfo;
                    List destroy = (List) builder.destroy;
                    TaskFactory3 attach = (TaskFactory3) builder.attach;
                    Object builderContext = builder.context;
                    String adUnitId = (String) builder.adUnitId;
                    // A second builder copies the first's fields read above but takes the wrapped
                    // future, and its buildFuture result is returned.
                    return new AdLoaderBuilder(attach, builderContext, adUnitId, requestInfo, destroy, mapped).buildFuture();
                }
            case 21:
                return this.createAtPair();
            case 22:
                {
                    ListenableFuture bridge = (ListenableFuture) this.primary.get();
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    Preconditions.checkNotNull(executor);
                    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.secondary.get();
                    return new ClientTask(bridge, executor, scheduler, 0);
                }
            case 23:
                {
                    Executor2 executor = ExecutorHolder.defaultExecutor;
                    Preconditions.checkNotNull(executor);
                    // Mode 23 builds an ExpiringCache; its time-to-live comes from the remote
                    // setting cacheTtl, read on every call.
                    RequestFactory keyFactory = new RequestFactory(executor, 2);
                    AdContext3 adContext = (AdContext3) this.primary.get();
                    Preconditions.checkNotNull(executor);
                    ClientSource clientSource = (ClientSource) this.secondary.get();
                    long ttl = (Long) RemoteSettings.cacheTtl.get();
                    return new ExpiringCache(keyFactory, ttl, adContext, executor, clientSource);
                }
            case 24:
                {
                    ExpiringCache cache = (ExpiringCache) this.primary.get();
                    ScheduledExecutorService ses = (ScheduledExecutorService) this.secondary.get();
                    // Mode 24 and the default branch differ only in the timeout option read. The
                    // Integer option is widened to long milliseconds, so 2000 becomes 2000L.
                    long primaryTtlMs = (long) (Integer) SharedDefaults.INSTANCE.options.get(Flags.PRIMARY_TIMEOUT_MS);
                    return new TimeoutDecorator(cache, primaryTtlMs, ses);
                }
            // Every mode not listed, including negative values, lands here and uses the secondary
            // timeout.
            default:
                {
                    ExpiringCache cache = (ExpiringCache) this.primary.get();
                    ScheduledExecutorService service = (ScheduledExecutorService) this.secondary.get();
                    long timeoutMs = (long) (Integer) SharedDefaults.INSTANCE.options.get(Flags.SECONDARY_TIMEOUT_MS);
                    return new TimeoutDecorator(cache, timeoutMs, service);
                }
        }
    }
}

package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Process-wide holder of the shared services, made once at class load in two steps: the holder is
 * published first, then the shared ad state is made. INSTANCE, instance, state and holder are the
 * same object. Several field names stand for one service: every error and log sink is
 * the one AdContext4, and every background looper comes from the one started HandlerThread. Services
 * that need start-up arguments are empty slots until the code that builds them stores them here.
 */
public final class AppGlobals {

    public static final AppGlobals INSTANCE = new AppGlobals();
    public static final AppGlobals instance = INSTANCE;
    public static final AppGlobals state = INSTANCE;
    public static final AppGlobals holder = INSTANCE;

    static {
        INSTANCE.adopt(new AdContext4());
    }

    /** Platform behaviour for the running API level. */
    public final AppConfig2 appConfig = Build.VERSION.SDK_INT >= 28 ? new CutoutLayoutHelper() : new AppConfig2();

    public final AdContext3 clock = AdContext3.INSTANCE;
    public final AdContext3 timer = clock;

    public final BrowserUtils browserUtils = new BrowserUtils();
    public final BrowserUtils browser = browserUtils;
    public final BrowserUtils uriUtils = browserUtils;
    public final BrowserUtils mainHandler = browserUtils;
    /** Resolves the user agent a URL check sends. */
    public final BrowserUtils configHolder = browserUtils;

    /**
     * The shared ad state, which is also every error and log sink. It is made in the second step of
     * loading this holder and adopted as it is made (see adopt), so that what it reports while it
     * is built, such as a parse error of its default settings, already reaches it.
     */
    public AdContext4 errorReporter, reporter, logger, services, runtimeState, runtime, appState, adContext,
            activityDelegate, exceptionReporter, diagnostics, settings, dataStore, prefsHolder,
            resourceProvider, storeProvider, logging, networkMonitor;
    /** Sends the signal request that goes with an ad request; offset holds the last attempt's time. */
    public final StreamInputAdapter signalReporter = new StreamInputAdapter(0L, null);

    public final CrashReporter crashReporter = new CrashReporter();
    public final AnalyticsTracker analytics = new AnalyticsTracker();
    public final AdIdProvider adIdProvider = new AdIdProvider();
    /** Sends an ad unit's config to the debug tools while it is enabled (verified). */
    public final AdIdManager configStore = new AdIdManager();
    public final AdIdManager reportManager = configStore;
    public final AdState adState = new AdState(0);
    public final ServiceBinder serviceBinder = new ServiceBinder();
    public final Handler mainThread = new Handler(Looper.getMainLooper());
    /** Whether the debug link is connected, and the signal manager told about it. */
    public final NetworkState networkState = new NetworkState();
    /** Hands out the shared settings cache. */
    public final Supplier<PrefsStore> cacheProvider = () -> errorReporter.getCache();
    /** Tasks registered while they run; each takes itself out when done. */
    public final TaskRegistry taskRegistry = new TaskRegistry();
    /** Memory figures sent with requests. */
    public final MemoryStats memory = new MemoryStats();
    /** Count of registered listeners. */
    public final AtomicInteger listenerCount = new AtomicInteger();

    public final HandlerThread backgroundThread;
    public final HandlerThread looperProvider;
    public final HandlerThread threadManager;

    public CodecListAdapter codecListAdapter;
    public CodecListAdapter codecAdapter;
    public CodecListAdapter overlayHelper;
    public final MediationAdapterBridge mediationBridge = new MediationAdapterBridge(15);
    public WebViewFactory webViewFactory;
    public final WebViewHelper webViewHelper = new WebViewHelper() {
    };
    public RequestHelper requestHelper;
    public ServiceSession serviceSession;
    public AdController adController;
    public AdEvent adEvents;
    /** Listeners registered by the shared services, such as AdContext4's tracker. */
    public final Aggregator registry = new Aggregator();
    public final BridgeRegistryFactory bridgeFactory = new BridgeRegistryFactory();
    public final AdSdkHolder adSdk = new AdSdkHolder();
    public final DeviceInfoProvider deviceInfo = new DeviceInfoProvider();
    public final DeviceStatus deviceStatus = new DeviceStatus();
    public DialogHelper dialogHelper;
    public final ClockSource errorLog = ClockSource.INSTANCE;
    public final ExceptionLogger exceptionLogger = new ExceptionLogger();
    /** The shared link to the ad request service that a config load schedules. */
    public final AdLoaderBuilder loaderBuilder = new AdLoaderBuilder();
    public final LoaderRegistry loaderRegistry = new LoaderRegistry();
    public Scheduler scheduler;
    public SystemUtils systemUtils;
    public final BrowserUtils utils = browserUtils;
    public final PipelineFactories parserFactories = new PipelineFactories();
    public final PipelineFactories pipelineFactory = parserFactories;
    public final PipelineFactories actionFactory = parserFactories;
    /** The cache service the data sources ask for a link's cached file; both names are one service. */
    public final CacheLookup cacheStore = new CacheLookup();
    public final CacheLookup cacheService = cacheStore;
    public final PipelineFactories appComponents = parserFactories;
    public ViewListenerRegistry viewListenerRegistry;
    public final ThreadMonitor activityMonitor = new ThreadMonitor();

    private AppGlobals() {
        HandlerThread thread = new HandlerThread("AppGlobals");
        thread.start();
        this.backgroundThread = thread;
        this.looperProvider = thread;
        this.threadManager = thread;
    }

    /** Makes context the shared ad state under all its names; the first one made stays. */
    void adopt(AdContext4 context) {
        if (errorReporter == null) {
            errorReporter = reporter = logger = services = runtimeState = runtime = appState = adContext =
                    activityDelegate = exceptionReporter = diagnostics = settings = dataStore = prefsHolder =
                    resourceProvider = storeProvider = logging = networkMonitor = context;
        }
    }

    /**
     * Makes the script pipelines; each runs the script at the address the WEBVIEW_URL flag holds
     * at call time.
     */
    public static final class PipelineFactories {
        public PipelineBuilder getFactory(Context context, AdRequest2 request, StateSource stateSource) {
            Context appContext = context.getApplicationContext();
            String scriptUrl = (String) Flags.INSTANCE.store.get(FlagKeys.WEBVIEW_URL);
            return new PipelineBuilder(appContext != null ? appContext : context, request, scriptUrl, stateSource);
        }

        public PipelineBuilder create(Context context, AdRequest2 request, StateSource stateSource) {
            return getFactory(context, request, stateSource);
        }
    }

    /** Guards the blocking consumers: check throws IllegalStateException on the main thread. */
    public static final class ThreadMonitor {
        public void check() {
            SharedHelpers.ensureNotMainThread("blocking consumer on the main thread");
        }
    }

    public static final class TaskRegistry {
        public final ArrayList tasks = new ArrayList();
    }

    public static final class NetworkState {
        public volatile boolean connected;
        public SignalManager listener;

        public boolean isConnected() {
            return connected;
        }
    }

    /** counter: the video players now alive, each holding media in memory. */
    public static final class MemoryStats {
        public final AtomicInteger counter = PlayerHolder.activeCount;
    }
}

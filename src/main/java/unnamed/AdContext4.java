/*
 * Holds the process-wide ad state: application context, request settings, prefs cache, tracker,
 * optional logger and network status, all set up once by initialize under lock. Most getters read
 * shared fields under lock, and getFuture lazily starts one background ComputeTask guarded by
 * storeLock. Network availability comes either from a direct ConnectivityManager query or from the
 * networkReady flag, depending on the NETWORK_CALLBACK_ENABLED option. Most error-reporting
 * methods pass their message and throwable to a crash reporter built from the stored context and
 * settings, so initialize has to run before reporting or getResources is used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdContext4 {
    /**
     * Application context, assigned only by initialize; getFuture treats null here as "not yet
     * initialized".
     */
    public Context context;
    /**
     * The single background ComputeTask result, created by getFuture under storeLock and then
     * handed out again on later calls.
     */
    public ListenableFuture future;
    /**
     * Guards initialize and the reads of logger, reportingContext and cache.
     */
    public final Object lock;
    /**
     * Null before initialize and whenever LOGGER_ENABLED is off; when initialize creates it, a
     * StartupTask is also started.
     */
    public AdContext2 logger;
    public AdRequest2
            settings;
    public final PrefsStore cache;
    public String appId;
    /** The app source sent with the state when INCLUDE_APP_SOURCE is on; null until one is set. */
    public String sourceLabel;
    public final AdTracker tracker;
    /**
     * Set true only at the end of initialize's locked block, so every later initialize call skips
     * setup.
     */
    public boolean initialized;
    public Boolean enabled;
    public final AtomicInteger pendingCount;
    /** Requests counted for diagnostics: the same counter as pendingCount. */
    public final AtomicInteger requestCounter;
    public final AtomicInteger errorCount;
    public final LockState store;
    public final Object storeLock;
    /**
     * Serves as the availability answer when the network callback option is on; initialize sets it
     * true if registering the callback throws.
     */
    public final AtomicBoolean networkReady;
    /** The reporting under way; null when none is. */
    public ReportingContext reportingContext;

    {
        // The first state made is the process's shared one, and its error sink from here on.
        AppGlobals.INSTANCE.adopt(this);
    }

    public AdContext4() {
        this.lock = new Object();
        this.cache = new PrefsStore();
        // The tracker is given the prefs cache made on the line above, so cache has to be assigned
        // before this.
        this.tracker = new AdTracker(AdsGlobals.INSTANCE
                                                    .clock,
                                            cache);
        this.initialized = false;
        this.logger = null;
        this.enabled = null;
        this.pendingCount = new AtomicInteger(0);
        this.requestCounter = this.pendingCount;
        this.errorCount = new AtomicInteger(0);
        this.store = new LockState();
        this.storeLock = new Object();
        this.networkReady = new AtomicBoolean();

    }

    public final boolean isNetworkAvailable(Context context) {
        // With the callback option off, the active network is looked up on every call; no active
        // network, or one not connected, gives false.
        if (!(Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.NETWORK_CALLBACK_ENABLED)) {
            NetworkInfo activeNetworkInfo =
                    ((ConnectivityManager) context.getSystemService(StringDecoder.decode(-401957399296053L)))
                            .getActiveNetworkInfo();

            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return networkReady.get();
    }

    /** The active network's type (ConnectivityManager.TYPE_*), -1 when none is active. */
    public final int getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null ? info.getType() : -1;
    }

    public final Resources getResources() {
        // settings is assigned only in initialize, so this needs initialize to have run first.
        if (settings.useLocalResources) {
            return context.getResources();
        }
        try {
            // In non-local mode, resources come from the shared helper's app context only when
            // REMOTE_RESOURCES_ENABLED is on; otherwise null is returned, as it also is when
            // loading throws RemoteLoadException.
            if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.REMOTE_RESOURCES_ENABLED)) {
                return SharedHelpers.getSharedInstance(context).appContext.getResources();
            }
            SharedHelpers.getSharedInstance(context).appContext.getResources();
            return null;
        } catch (RemoteLoadException e) {
            StringDecoder.decode(-401669636487221L);
            Logger2.logWarnMarker();
            return null;
        }

    }

    public final AdContext2 getTracker() {
        synchronized (lock) {
            // Returns the logger field, which is null unless initialize created one.
            return logger;
        }
    }

    public final ReportingContext currentContext() {
        synchronized (lock) {
            return reportingContext;
        }
    }

    public final PrefsStore getCache() {
        synchronized (lock) {
            return cache;
        }
    }

    /** The state of the stored settings. */
    public final JsonConfig4 getState() {
        return getCache().getState();
    }

    /** Whether the app runs as an instant app; the answer is cached after the first look. */
    public final boolean checkInstantApp(Context context) {
        return MiscUtils.isInstantApp3(context);
    }

    /** The stored settings: the same prefs store getCache returns. */
    public final PrefsStore getSettings() {
        return getCache();
    }

    public final ListenableFuture getFuture() {
        // Before initialize (null context) or with BACKGROUND_INIT_DISABLED on, no task starts and
        // an already completed future holding an empty list is returned.
        if (context != null && !(Boolean) SharedDefaults.INSTANCE.options.get(
                AppConfig.BACKGROUND_INIT_DISABLED)) {
            synchronized (storeLock) {
                // Checked under storeLock so concurrent callers submit the ComputeTask once and
                // all receive the same future.
                if (future == null) {
                    future = ExecutorHolder.defaultExecutor.submit(new ComputeTask(this, 2));
                }
                return future;
            }
        }
        return StringDecoder.immediateFuture(new ArrayList<>());
    }

    public final void initialize(Context context, AdRequest2 primary) {
        synchronized (lock) {
            // Only the first call does setup; later calls, even with another context or request,
            // keep the first ones.
            if (!initialized) {
                // Keeps the application context instead of the caller's, so a short-lived context
                // such as an Activity is not held.
                this.context = context.getApplicationContext();
                this.settings = primary;
                AppGlobals.INSTANCE.registry.register(tracker);
                this.cache.load(this.context);
                CrashReporter.getOrCreate(this.context,
                                                       this.settings);
                if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.LOGGER_ENABLED)) {
                    this.logger = new AdContext2();
                } else {
                    Logger2.logInfo(StringDecoder.decode(-401343218972725L));
                    this.logger = null;
                }
                if (logger != null) {
                    // Starts the StartupTask and passes its result with a label to
                    // AdEventListener2.monitor; done only when a logger exists.
                    AdEventListener2.monitor(new StartupTask(this,
                                                      0).start(),
                                                StringDecoder.decode(-402172147660853L));
                }
                Context context1 = this.context;

                if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.NETWORK_CALLBACK_ENABLED))) {
                    ConnectivityManager
                            connectivityManager =
                            (ConnectivityManager) context1
                                    .getSystemService(StringDecoder.decode(-402296701712437L));

                    // A RuntimeException from registration is caught so setup continues, and
                    // networkReady is then forced true so isNetworkAvailable answers available
                    // rather than its initial false.
                    try {
                        connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(this,
                                                                                                              2
                        ));
                    } catch (RuntimeException e) {

                        StringDecoder.decode(-402352536287285L);

                        Logger2.logWarnMarker();

                        networkReady.set(true);

                    }
                }


                this.initialized = true;
                // Called with context already set, so the ComputeTask is submitted right away
                // unless background init is disabled; this runs while lock is still held.
                getFuture();
            }
        }
        // Runs outside the lock on every call, including ones that skipped setup, with the
        // caller's context and the given request's client version.
        AppGlobals.INSTANCE.services.prepare(context,
                                               primary.clientVersion);
    }

    /** Runs on every initialize call: makes sure the cached settings load for the caller's context. */
    public final void prepare(Context context, int clientVersion) {
        this.cache.load(context);
    }

    public final void logError(String message, Throwable throwable) {
        // Reports with the SAMPLING_RATE flag, read as a Double and narrowed to float.
        CrashReporter.getOrCreate(this.context,
                                               this.settings
        ).report(throwable,
                 message,
                 ((Double) LongFlag.SAMPLING_RATE.getValue()).floatValue()
        );
    }

    public final void logWarning(String message, Throwable throwable) {
        // Unlike logError, this calls the reporter's logError, which takes no sampling rate.
        CrashReporter.getOrCreate(this.context,
                                               this.settings
        ).logError(message, throwable);
    }

    public final void logToFile(String message, Throwable throwable) {
        Context appContext = this.context;
        AdRequest2 request = this.settings;
        // lazily creates the shared reporter, falling back to a default one when disabled
        synchronized (CrashReporter.lock) {
            // Checked and assigned under CrashReporter.lock so only one secondary instance is ever
            // created; the logError call below runs after the lock is released.
            if (CrashReporter.secondaryInstance == null) {
                // The real reporter is used only when enabled and the kill switch is off;
                // otherwise the stub RequestHelper is used.
                if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CRASH_REPORTER_ENABLED)
                        && !(Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CRASH_REPORTER_KILL_SWITCH)) {
                    CrashReporter.secondaryInstance = new CrashReporter(appContext, request);
                } else {
                    CrashReporter.secondaryInstance = new RequestHelper(22);
                }
            }
        }
        CrashReporter.secondaryInstance.logError(message, throwable);
    }

    public final void report(String message, Throwable throwable) {
        // report, reportError, reportException and logException all forward to logError with the
        // same arguments.
        logError(message, throwable);
    }

    /** Logs the waiting error under its step code. */
    public final void report(WaitingTask task) {
        logError(String.valueOf(task.code), task.error);
    }

    public final void reportError(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public final void reportException(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public final void logException(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public final PrefsStore getPrefs() {
        // Returns the same object as getCache and getSettings.
        return getCache();
    }
}

/*
 * Holds three lazily built, process-wide error reporters guarded by one lock, plus the
 * per-instance report path. The factories use config flags and a once-per-process sampling roll to
 * choose between a real CrashReporter and a RequestHelper(22) stub, and getOrCreate also wraps the
 * main thread's handler and the global default handler in a CrashHandler holding the reporter.
 * report trims a throwable's cause chain to frames that may be sent, builds a query URL of device,
 * app and error details, and queues a DispatchTask for it on the executor. Other constructors
 * reuse the same untyped fields for a service binding and for audio output tracking, so each
 * field's type depends on which constructor built the object.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/// Reports errors to a server for analysis.
public final class CrashReporter implements ErrorReporter3 {
    /// Whether this install was picked by the sampling; decided once.
    public static Boolean sampled;
    /**
     * Cached by getInstance; once set, later calls return it even if the flags change.
     */
    public static ErrorReporter3 instance;
    /**
     * Cached by getOrCreate; only the reporter built there gets crash handlers installed.
     */
    public static ErrorReporter3 defaultInstance;
    public static ErrorReporter3 secondaryInstance;
    /**
     * Guards all three cached instances and the sampled decision, so concurrent first calls build
     * at most one of each.
     */
    public static final Object lock = new Object();

    /// Create or get instance of crash logger.
    public static ErrorReporter3 getInstance(Context context) {
        // Check and create both run under the lock, so two threads cannot both see null and build
        // two reporters.
        synchronized (lock) {
            if (instance == null) {
                if (shouldEnable(context)) {
                    instance = new CrashReporter(
                            context, AdRequest2.getDefault());
                } else {
                    // The stub is cached too, so a disabled decision also holds for the rest of
                    // the process.
                    instance = new RequestHelper(22);
                }
            }
        }
        return instance;
    }
    /// Create or get instance of crash logger for the default component.
    public static ErrorReporter3 getOrCreate(
            Context context, AdRequest2 config) {
        synchronized (lock) {
            if (defaultInstance == null) {
                boolean allowDefaultReporter = false;
                // allowDefaultReporter is true only when the enabled flag is set and either the
                // disable flag is off or forceEnabled overrides it; it is consulted only when
                // shouldEnable rejects this install.
                if ((Boolean) ReporterFlags.enabled.get()) {
                    if (!(Boolean) AdsConfig.instance.flags.read(AppConfig.disableFlag)
                            || (Boolean) ReporterFlags.forceEnabled.get()) {
                        allowDefaultReporter = true;
                    }
                }
                // Sampled installs get a full reporter, other permitted installs with a context
                // get a silent one that still installs handlers, and all the rest get the stub.
                if (shouldEnable(context)) {
                    CrashReporter reporter = new CrashReporter(context, config);
                    // Set up the local error handler
                    reporter.installHandler();
                    // The current global handler is read before it is replaced so CrashHandler can
                    // chain to it; null means no earlier handler was set.
                    Thread.UncaughtExceptionHandler handler =
                            Thread.getDefaultUncaughtExceptionHandler();
                    // Set up the global uncaught exception handler. This
                    // chains with the previous one.
                    Thread.setDefaultUncaughtExceptionHandler(
                            new CrashHandler(reporter, handler, 0));
                    defaultInstance = reporter;
                } else if (allowDefaultReporter
                        && context != null) {
                    CrashReporter reporter = new CrashReporter(context, config);
                    // A silent reporter returns at once from logError and report, but
                    // reportUncaught still updates the crash count in shared preferences.
                    reporter.silent = true;  // Disable logError
                    // Set up the local error handler
                    reporter.installHandler();
                    Thread.UncaughtExceptionHandler handler =
                            Thread.getDefaultUncaughtExceptionHandler();
                    // Set up the global uncaught exception handler. This
                    // chains with the previous one.
                    Thread.setDefaultUncaughtExceptionHandler(
                            new CrashHandler(reporter, handler, 0));
                    defaultInstance = reporter;
                } else {
                    // Fall back to a stub crash reporter
                    defaultInstance = new RequestHelper(22);
                }
            }
        }
        return defaultInstance;
    }
    /// Create or get secondary instance of crash logger.
    public static ErrorReporter3 getFallbackInstance(Context context) {
        synchronized (lock) {
            if (secondaryInstance == null) {
                // Unlike the other two factories, this one ignores sampling and the context and
                // needs only the enabled flag set and the disable flag clear.
                if ((Boolean) AdsConfig.instance.flags.read(AppConfig.enabledFlag)
                        && !(Boolean) AdsConfig.instance.flags.read(AppConfig.disableFlag)) {
                    secondaryInstance = new CrashReporter(
                            context, AdRequest2.getDefault());
                } else {
                    // Fall back to a stub crash reporter
                    secondaryInstance = new RequestHelper(22);
                }
            }
        }
        return secondaryInstance;
    }
    /// Detect if crash logs should be reported for this install.
    public static boolean shouldEnable(Context context) {
        // A null context never enables reporting; no flag is read in that case.
        if (context == null) {
            return false;
        } else if ((Boolean) AdsConfig.instance.flags.read(AppConfig.sampleFlag)) {
            // Sample once per process with the configured percentage
            synchronized (lock) {
                if (sampled == null) {
                    // nextInt(100) yields 0 to 99, so a configured rate of 25 enables about a
                    // quarter of processes, 0 enables none and 100 or more enables all; the stored
                    // roll makes later calls answer the same.
                    sampled = AdsGlobals.instance.random.nextInt(100)
                            < (Integer) AdsConfig.instance.flags.read(AppConfig.sampleRate);
                }
            }
            // A sampled install is still turned off while the disable flag is set, but the stored
            // roll is kept for when it clears.
            if (!sampled) return false;
            return !(Boolean) AdsConfig.instance.flags.read(AppConfig.disableFlag);
        } else {
            // Without sampling, FeatureFlags2.flagC alone decides, again subject to the disable
            // flag.
            return (Boolean) FeatureFlags2.flagC.get()
                    && !(Boolean) AdsConfig.instance.flags.read(AppConfig.disableFlag);
        }
    }

    /**
     * Untyped so each constructor can store its own objects; the reporter form keeps its install
     * lock, AdRequest2 config, weak thread map, executor and application context here.
     */
    public final Object installLock;
    public final Object observer;
    public final Object handler;
    public final Object executor;
    public final Object context;
    /**
     * In the reporter form an AtomicBoolean that lets reportUncaught count only the first
     * qualifying crash per instance.
     */
    public Object reported;
    /** As a service connection: the bound service's interface, null while unbound. */
    public Object service;
    /// Indicates if the crash reporter is in silent mode, in which
    /// reported errors are not sent.
    public boolean silent;

    /**
     * The reporter form captures package info, country and a version string once at construction;
     * the audio form keeps the last config, current device and caps provider in these same fields.
     */
    public Object packageInfo;
    public Object country;
    public Object webViewVersion;

    public CrashReporter() {
        installLock = new HashMap<>();
        context = new HashMap<>();
        executor = new HashMap<>();
        observer = new HashSet<>();
        packageInfo = new HashSet<>();
        country = new HashSet<>();
        webViewVersion = new HashMap<>();
        reported = new HashSet<>();
        handler = new WeakHashMap<>();
    }

    /**
     * Service-connection form: keeps the context, launch callback and intent, wraps a
     * HandlerFactory2 for a decoded name in a LazySupplier, and creates a ConnectionCallback bound
     * to this object.
     */
    public CrashReporter(Context context, LaunchCallback callback, Intent intent) {
        executor = new ArrayList<>();
        this.context = context;
        this.handler = callback;
        country = Utils.decode(-1055887644948533L);
        this.observer = intent;
        ClientOptions options = new ClientOptions();
        options.name = Utils.decode(-1058327186372661L);
        installLock = new LazySupplier(new HandlerFactory2(options.name));
        packageInfo = new ConnectionCallback(this);
    }

    /**
     * Reporter form: report queues its work on this unconfigurable cached pool, and handler is a
     * WeakHashMap so threads marked by installHandler can still be collected.
     */
    public CrashReporter(Context context, AdRequest2 config) {
        installLock = new Object();
        handler = new WeakHashMap<>();
        executor = Executors.unconfigurableExecutorService(
                Executors.newCachedThreadPool());
        reported = new AtomicBoolean();
        // Keeps the application context when there is one, so the reporter does not hold a
        // shorter-lived context for the life of the process.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        this.context = context;
        this.observer = config;
        PackageInfo info = null;
        // Package info is read only with the flag on; a missing package leaves it null, and report
        // then omits the two app version parameters.
        if ((Boolean) AdsConfig.instance.flags.read(AppConfig.packageInfoFlag)
                && context != null && context.getApplicationInfo() != null) {
            try {
                info = PackageInfoProvider.forContext(context)
                        .getPackageInfo(0, context.getApplicationInfo().packageName);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
            }
        }
        this.packageInfo = info;
        // country and the version are fixed here; with the extended flag off they get decoded
        // placeholders, and report sends them only if that flag is on at report time.
        this.country = (Boolean) AdsConfig.instance.flags.read(AppConfig.extendedInfoFlag)
                ? Locale.getDefault().getCountry()
                : Utils.decode(-2406702104180789L);
        String version = null;
        if ((Boolean) AdsConfig.instance.flags.read(AppConfig.extendedInfoFlag)) {
            Context appContext = (Context) this.context;
            if (appContext != null) {
                try {
                    // A failed lookup or a null result leaves the version null, which report skips
                    // as empty.
                    PackageInfo versionInfo = PackageInfoProvider.forContext(appContext)
                            .getPackageInfo(128, Utils.decode(-2406581845096501L));
                    if (versionInfo != null) {
                        version = Integer.toString(versionInfo.versionCode);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // The version stays unset
                }
            }
        } else {
            version = Utils.decode(-2406667744442421L);
        }
        this.webViewVersion = version;
    }

    /// Tracks the audio output device and the audio configuration derived
    /// from it.
    public CrashReporter(Context context, AudioHost host,
                         AudioCapsProvider capsProvider, AudioDeviceRef deviceRef) {
        this.context = context.getApplicationContext();
        this.reported = host;
        this.webViewVersion = capsProvider;
        this.country = deviceRef;
        Looper looper = Looper.myLooper();
        // A thread without a looper falls back to the main looper, so the Handler and the settings
        // observer always have one to post on.
        Looper handlerLooper = looper == null ? Looper.getMainLooper() : looper;
        installLock = new Handler(handlerLooper, null);
        // Audio device callbacks are created only from API 23; below that handler stays null.
        handler = ArraySearch.SDK_INT >= 23 ? new DeviceCallback(this) : null;
        executor = new ReceiverBridge(this, 5);
        String first = Utils.decode(-974987640961077L);
        String deviceName = Platform.deviceName;
        Uri uri;
        // A settings observer is created only when Platform.deviceName equals one of two decoded
        // names; otherwise observer stays null.
        if (!first.equals(deviceName)
                && !Utils.decode(-973368438290485L).equals(deviceName)) {
            uri = null;
        } else {
            uri = Settings.Global.getUriFor(Utils.decode(-976306195920949L));
        }
        observer = uri != null
                ? new SettingsObserver(this, (Handler) installLock,
                        ((Context) this.context).getContentResolver(), uri)
                : null;
    }

    /// Report an error and log a message.
    /// Does nothing if this is a silent crash reporter.
    @Override
    public void logError(String message, Throwable throwable) {
        if (silent) return;
        report(throwable, message, 1.0f);
    }

    /// Report an error.
    /// @param throwable The information about the error
    /// @param message Optional additional message
    /// @param rate The probability that the report is sent; its inverse is
    ///    sent along with the report.
    @Override
    public void report(Throwable throwable, String message, float rate) {
        final Context context = (Context) this.context;
        if (silent) return;
        Throwable result;
        // With the full trace flag on, the throwable is sent unchanged, frames from every package
        // included.
        if ((Boolean) FeatureFlags2.fullTraceFlag.get()) {
            result = throwable;
        } else {
            // Rebuild the cause chain, keeping only frames that may be sent
            LinkedList<Throwable> t = new LinkedList<>();
            // Pushing puts the outermost throwable at the bottom, so popping starts at the deepest
            // cause; for A caused by B, B is rebuilt first and A's copy then wraps it, keeping the
            // original nesting.
            Throwable start = throwable;
            while (start != null) {
                t.push(start);
                start = start.getCause();
            }

            result = null;
            while (!t.isEmpty()) {
                Throwable t2 = t.pop();
                final StackTraceElement[] elements = t2.getStackTrace();
                // A level starts out kept only for an SDK exception class with an empty trace and
                // the stack flag on; otherwise an SDK frame must mark it below.
                boolean skeleton = (Boolean) AdsConfig.instance.flags.read(AppConfig.stackFlag)
                        && elements != null
                        && elements.length == 0
                        && SdkUtils.startsWithPrefix(t2.getClass().getName());

                ArrayList<StackTraceElement> list = new ArrayList<>();
                list.add(new StackTraceElement(
                        t2.getClass().getName(), Utils.decode(-2405417908959285L),
                        Utils.decode(-2403815886157877L), 1));
                for (StackTraceElement element : elements) {
                    final String className = element.getClassName();
                    // SDK frames are copied as they are and mark the level as worth sending.
                    if (SdkUtils.startsWithPrefix(className)) {
                        list.add(element);
                        skeleton = true;
                    } else if (TextUtils.isEmpty(className)
                            || (!className.startsWith(
                                    Utils.decode(-2404004864718901L))
                                    && !className.startsWith(
                                    Utils.decode(-2404043519424565L))
                            )) {
                        // A frame with an empty class name, or one starting with neither decoded
                        // prefix, becomes this fixed placeholder, so only SDK frames and those two
                        // prefixes keep real names.
                        list.add(new StackTraceElement(
                                Utils.decode(-2403863130798133L),
                                Utils.decode(-2403910375438389L),
                                Utils.decode(-2403957620078645L),
                                1));
                    } else {
                        list.add(element);
                    }
                }
                // Levels without SDK frames are dropped entirely; kept levels keep their message
                // but become plain Throwable instances.
                if (skeleton) {
                    if (result == null) {
                        result = new Throwable(t2.getMessage());
                    } else {
                        result = new Throwable(t2.getMessage(), result);
                    }
                    result.setStackTrace(list.toArray(new StackTraceElement[0]));
                }
            }
        }
        // Nothing that may be sent was found
        if (result == null) {
            return;
        }

        // Construct the message
        String stackTrace = stackTraceToString(result);
        // The original top-level class name is sent separately because the rebuilt chain holds
        // only Throwable types.
        String exception = throwable.getClass().getName();
        String stackHash;
        // With the hash flag on, the filtered trace string is hashed with a decoded second
        // argument; otherwise a decoded default is used, and an empty hash is left out of the URL.
        if ((Boolean) AdsConfig.instance.flags.read(AppConfig.hashFlag)) {
            String hashInput = stackTraceToString(result);
            stackHash = Utils.hashToString(
                    SdkUtils.hashString(hashInput, Utils.decode(-1763062600169525L)));
        } else {
            stackHash = Utils.decode(-2405413613991989L);
        }

        // Simple rate limiting
        double random = Math.random();
        // Rate 0.25 gives rateInv 4 and lets about one report in four through; rate 0 gives
        // rateInv 1 but random < 0 never holds; a rate above 1 truncates rateInv to 0 and always
        // passes.
        int rateInv = rate > 0.0f ? (int) (1.0f / rate) : 1;
        if (!(random < rate)) return;
        ArrayList<String> messageList = new ArrayList<>();

        // Any throwable from the provider's isEnabled is logged and leaves the value false.
        boolean isDebuggable = false;
        try {
            isDebuggable = PackageInfoProvider.forContext(context)
                    .isEnabled();
        } catch (Throwable e) {
            Utils.decode(-2404069289228341L);
            AdLogger.getInstance().debug();
        }
        String packageName;
        // A failing getPackageName is logged and replaced by a decoded fallback, so the report
        // still goes out.
        try {
            packageName = context.getPackageName();
        } catch (Throwable e) {
            Logger2.logWarn(Utils.decode(-2403656972367925L));
            packageName = Utils.decode(-2404378526873653L);
        }
        // observer holds the AdRequest2 given at construction, whose appId and testMode go into
        // the URL; in the URL built below the manufacturer is prefixed to the model only when the
        // model does not already start with it.
        AdRequest2 request = (AdRequest2) observer;
        // Construct the crash log message
        Uri.Builder builder = new Uri.Builder()
                .scheme(Utils.decode(-2406740758886453L))
                .path(Utils.decode(-2406766528690229L))
                .appendQueryParameter(Utils.decode(-2406418636339253L),
                        Boolean.toString(isDebuggable))
                .appendQueryParameter(Utils.decode(-2406448701110325L),
                        Utils.decode(-2406461586012213L))
                .appendQueryParameter(Utils.decode(-2404928282687541L),
                        Build.VERSION.RELEASE)
                .appendQueryParameter(Utils.decode(-2404941167589429L),
                        String.valueOf(Build.VERSION.SDK_INT))
                .appendQueryParameter(Utils.decode(-2404958347458613L),
                        !Build.MODEL.startsWith(Build.MANUFACTURER)
                                ? StringHelpers.appendStringAndBuild(-2405405024057397L,
                                        StringHelpers.newBuilderWith(Build.MANUFACTURER), Build.MODEL)
                                : Build.MODEL)
                .appendQueryParameter(Utils.decode(-2404988412229685L),
                        request.appId)
                .appendQueryParameter(Utils.decode(-2405001297131573L), packageName)
                .appendQueryParameter(Utils.decode(-2405027066935349L), exception)
                .appendQueryParameter(Utils.decode(-2405087196477493L), stackTrace)
                .appendQueryParameter(Utils.decode(-2405143031052341L),
                        TextUtils.join(Utils.decode(-2405134441117749L),
                                AdsConfig.instance.registry.getNames()))
                .appendQueryParameter(Utils.decode(-2405164505888821L), message)
                .appendQueryParameter(Utils.decode(-2404670584649781L),
                        Utils.decode(-2404683469551669L))
                .appendQueryParameter(Utils.decode(-2404726419224629L),
                        Utils.decode(-2404739304126517L))
                .appendQueryParameter(Utils.decode(-2404756483995701L),
                        Integer.toString(rateInv))
                .appendQueryParameter(Utils.decode(-2404816613537845L),
                        String.valueOf(FeatureFlags2.countGate.get()))
                .appendQueryParameter(Utils.decode(-2404842383341621L),
                        String.valueOf(PlayServicesUtil.getPackageVersionCode(context)))
                .appendQueryParameter(Utils.decode(-2404876743079989L),
                        request.testMode
                                ? Utils.decode(-2405396434122805L)
                                : Utils.decode(-2404868153145397L))
            ;
        if (!TextUtils.isEmpty(stackHash)) {
            builder.appendQueryParameter(Utils.decode(-2404898217916469L), stackHash);
        }

        // Memory figures are added only with the memory flag on and a non-null MemoryInfo.
        if ((Boolean) AdsConfig.instance.flags.read(AppConfig.memoryFlag)) {
            ActivityManager.MemoryInfo info = SdkUtils.getMemoryInfo(context);
            if (info != null) {
                builder.appendQueryParameter(Utils.decode(-2405469448566837L),
                        Long.toString(info.availMem));
                builder.appendQueryParameter(Utils.decode(-2405542463010869L),
                        Long.toString(info.totalMem));
                builder.appendQueryParameter(Utils.decode(-2405606887520309L),
                        info.lowMemory
                                ? Utils.decode(-2405387844188213L)
                                : Utils.decode(-2405598297585717L));
            }
        }

        if ((Boolean) AdsConfig.instance.flags.read(AppConfig.extendedInfoFlag)) {
            if (!TextUtils.isEmpty((CharSequence) country)) {
                builder.appendQueryParameter(Utils.decode(-2405667017062453L),
                        (String) country);
            }
            if (!TextUtils.isEmpty((CharSequence) webViewVersion)) {
                builder.appendQueryParameter(Utils.decode(-2405718556670005L),
                        (String) webViewVersion);
            }

            // WebView package details are read at each report, separately from the version string
            // captured in the constructor.
            PackageInfo webViewPackageInfo = WebView.getCurrentWebViewPackage();
            if (webViewPackageInfo != null) {
                builder.appendQueryParameter(Utils.decode(-2405185980725301L),
                        Integer.toString(webViewPackageInfo.versionCode));
                builder.appendQueryParameter(Utils.decode(-2405207455561781L),
                        webViewPackageInfo.versionName);
                builder.appendQueryParameter(Utils.decode(-2405228930398261L),
                        webViewPackageInfo.packageName);
            }
        }

        // Both version parameters come from the package info captured at construction and are left
        // out when it is null.
        if (packageInfo != null) {
            builder.appendQueryParameter(Utils.decode(-2405250405234741L),
                            String.valueOf(((PackageInfo) packageInfo).versionCode))
                    .appendQueryParameter(Utils.decode(-2405276175038517L),
                            ((PackageInfo) packageInfo).versionName);

        }
        // The list holds this one URL, and each entry gets its own DispatchTask on the executor,
        // so sending runs off the caller's thread.
        messageList.add(builder.toString());

        for (String url : messageList) {
            UrlChecker checker = new UrlChecker(null);
            ((ExecutorService) executor).execute(new DispatchTask(25, checker, url));
        }
    }

    /// Handle an uncaught exception.
    /// Reports it if its stack has SDK frames and none from this class, and
    /// counts the first such crash in the shared preferences.
    public void reportUncaught(Throwable throwable) {
        if (throwable == null) return;
        boolean applicable = false;
        boolean excluded = false;

        // The whole cause chain is scanned: one SDK frame anywhere makes the crash applicable,
        // while any frame from CrashReporter excludes it, so a failure raised inside this class is
        // not reported through it again.
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            StackTraceElement[] elements = t.getStackTrace();
            for (StackTraceElement element : elements) {
                applicable |= SdkUtils.startsWithPrefix(
                        element.getClassName());
                excluded |= CrashReporter.class.getName()
                        .equals(element.getClassName());
            }

        }

        if (applicable && !excluded) {
            if (!silent) {
                logError(Utils.decode(-2406736463919157L), throwable);
            }
            // getAndSet lets only the first qualifying crash per instance update the counter, and
            // only while ReporterFlags.enabled is set; later crashes are still logged.
            if (!((AtomicBoolean) reported).getAndSet(true)
                    && (Boolean) ReporterFlags.enabled.get()) {
                String key = Utils.decode(-1802795342624821L);
                String prefsName = Utils.decode(-1802769572821045L);
                Context context = (Context) this.context;
                SharedPreferences preferences = context.getSharedPreferences(prefsName, 0);
                if (preferences != null) {
                    // The stored count is read and incremented, so 2 becomes 3; commit writes
                    // synchronously, which matters when the process may be about to die.
                    int count = SharedHelpers.readIntPreference(context, key) + 1;
                    preferences.edit().putInt(key, count).commit();
                }
            }
        }
    }

    public void onAudioDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        // In the audio form country holds the current device; the same device, or null again,
        // returns early so no new config is built.
        AudioDeviceRef current = (AudioDeviceRef) country;
        if (Objects.equals(audioDeviceInfo, current == null
                ? null : current.audioDevice)) {
            // No change in device
            return;
        }

        AudioDeviceRef audioDeviceRef =
                audioDeviceInfo != null ?
                        new AudioDeviceRef(audioDeviceInfo) : null;

        country = audioDeviceRef;
        Context context = (Context) this.context;
        // The new config is derived from the caps provider kept in webViewVersion and the new
        // device, then passed to updateConfig.
        AudioConfig config = AudioConfig.create(context,
                (AudioCapsProvider) webViewVersion, audioDeviceRef);
        updateConfig(config);
    }

    /**
     * Does work only while silent is set, and a config equal to the last one kept in packageInfo
     * is ignored.
     */
    public void updateConfig(final AudioConfig config) {
        if (silent) {
            if (config.equals((AudioConfig) packageInfo)) {
                return;
            }

            packageInfo = config;
            AudioEngine engine = (AudioEngine) ((AudioHost) reported).engine;
            Looper executor = Looper.myLooper();
            Looper targetExecutor = engine.threadLooper;
            // Must run on the engine's looper thread; otherwise throws IllegalStateException
            // naming both threads, with decoded names standing in when either looper is missing.
            if (targetExecutor != executor) {
                String targetName = targetExecutor == null
                        ? Utils.decode(-970022658766901L)
                        : targetExecutor.getThread().getName();
                String currentName = executor == null
                        ? Utils.decode(-970044133603381L)
                        : executor.getThread().getName();
                StringBuilder builder = new StringBuilder();
                StringHelper.appendDecoded(-970615364253749L, builder, currentName);
                StringHelper.appendDecoded(-970688378697781L, builder, targetName);
                throw new IllegalStateException(
                        StringHelper.finishDecoded(-970821522683957L, builder));
            }
            // The engine keeps its current config when the new one is equal to it.
            if (config.equals(engine.currentConfig)) {
                return;
            }
            engine.currentConfig = config;
            ReportingDispatcher configCanUse = engine.dispatcher;
            if (configCanUse != null) {
                RendererBase configs = (RendererBase) configCanUse.target;
                AudioSession session;
                // The session is read under the renderer's lock and then touched under its own
                // monitor, so the two locks are never held together.
                synchronized (configs.lock) {
                    session = configs.session;
                }
                if (session != null) {
                    synchronized (session.monitor) {
                        // getClass throws NullPointerException when the session has no output.
                        session.output.getClass();
                    }
                }
            }
        }
    }

    /// Install an error handler on the main thread that chains with its
    /// existing error handler.
    public void installHandler() {
        // The main thread is marked in the weak map under installLock, then its own handler is
        // wrapped so CrashHandler chains to whatever it had.
        Thread t = Looper.getMainLooper().getThread();
        if (t != null) {
            synchronized (installLock) {
                ((WeakHashMap<Thread, Boolean>) handler).put(t, Boolean.TRUE);
            }
            Thread.UncaughtExceptionHandler oldHandler =
                    t.getUncaughtExceptionHandler();
            t.setUncaughtExceptionHandler(
                    new CrashHandler(this, oldHandler, 1));
        }
    }

    /// Post the runnable on the task's handler.
    public void postToMain(final Runnable runnable) {
        ((Handler) ((DiskTask) installLock)
                .get())
                .post(new ServiceBindTask(this, runnable, 0));
    }

    /// Convert throwable to a stack trace string.
    public static String stackTraceToString(Throwable t) {
        // printStackTrace also writes each cause as a "Caused by" section, so the string carries
        // every kept level of the chain.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        return sw.toString();
    }
}

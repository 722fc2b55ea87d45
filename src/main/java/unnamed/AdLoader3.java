/*
 * Gates an ad load on remote flags and hands the work to a launcher, then cleans up the ad view
 * when the loader is finalized. load first notifies the pipeline with dispatcher 7. It then runs
 * three checks in order: the inactive-user check, the listener-version check and the
 * already-loaded check. After those it launches and notifies with dispatcher 8. Each early return
 * of load first reports through the shared DelayedSignalScheduler instead of throwing. The ad view
 * is held only weakly, so the version check and the cleanup in finalize are skipped once the view
 * has been collected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class AdLoader3 extends BaseComponent {
    /**
     * Turns true only after a launch returns without SdkException. finalize reads it to decide
     * whether a deferred destroy is still needed.
     */
    public boolean loaded = false;
    public final Context context;
    /**
     * Held weakly so that this loader does not keep the ad view alive. Every read through it has
     * to handle null.
     */
    public final WeakReference ref;
    public final SetWrapper pipeline;
    public final Launcher loaderHelper;
    public final Signals signals;
    public final EventReporter reporter;
    public final DelayedSignalScheduler callbacks;
    public final Listener tracker;

    public AdLoader3(
        AdContext2 ctx,
        Context context,
        AdWebViewInterface adView,
        SetWrapper pipeline,
        Launcher loaderHelper,
        Signals signals,
        EventReporter reporter,
        DelayedSignalScheduler callbacks,
        Listener tracker
    ) {
        super(ctx);
        this.context = context;
        this.ref = new WeakReference<>(adView);
        this.pipeline = pipeline;
        this.loaderHelper = loaderHelper;
        this.signals = signals;
        this.reporter = reporter;
        this.callbacks = callbacks;
        this.tracker = tracker;
    }

    public final void load(Activity nullableActivity, boolean isExpand) {
        ByteAccessor vm = this.pipeline;
        // Sent before any check, so listeners see event 7 even when the load then stops early.
        vm.notifyListeners(new CallbackDispatcher(7));

        ConfigFlag inactiveFlag = AppConfig.checkInactiveUser;
        SharedDefaults prefs = SharedDefaults.INSTANCE;
        // The flag's value is unboxed, so the options map is expected to hold a Boolean for this
        // flag.
        boolean skipIfNotActive = (Boolean)prefs.options.get(inactiveFlag);

        Context ctx = this.context;

        DelayedSignalScheduler responseHandler = this.callbacks;

        // With the flag off, inactive users are not checked and the load goes on.
        if (skipIfNotActive) {
            BrowserUtils bu = AppGlobals.instance.browserUtils;
            boolean inactive = BrowserUtils.isUserInactive(ctx);
            if (inactive) {
                String logMsg = StringDecoder.decode(-827945140615221L);
                Logger2.logWarn(logMsg);
                // An inactive user ends the request with onFinished rather than an error event.
                // Only after that is the app id reported, and only when the report flag is set.
                responseHandler.onFinished();
                ConfigFlag reportFlag = AppConfig.reportInactiveUser;
                boolean doOpt = (Boolean)prefs.options.get(reportFlag);
                if (doOpt) {
                    // The app id reported is taken from the request's signal config.
                    AdResponseConfig adConfig = (AdResponseConfig)this.request.signals.config;
                    String appId = adConfig.appId;
                    EventReporter reporter = this.reporter;
                    reporter.report(appId);
                }
                return;
            }
        }

        WeakReference ref = this.ref;
        AdWebViewInterface adView = (AdWebViewInterface)ref.get();

        ConfigFlag versionFlag = AppConfig.checkListenerVersion;
        boolean checkEnabled = (Boolean)prefs.options.get(versionFlag);
        // The version check runs only when the flag is on, the view is still reachable, it has a
        // listener binder, and that binder has backgroundPlay set.
        if (checkEnabled && adView != null) {
            AdConfig2 cfg = adView.getAdListenerBinder();
            if (cfg != null) {
                boolean hasBg = cfg.backgroundPlay;
                if (hasBg) {
                    AdTracker tracker2 = (AdTracker) this.tracker;
                    Object trackerGuard = tracker2.lock;
                    Object stateGuard;
                    int currentVersion;
                    // The version is read under both the tracker's lock and the state's lock, with
                    // the tracker's lock taken first.
                    synchronized (trackerGuard) {
                        ListenerState state = tracker2.state;
                        stateGuard = state.lock;
                        synchronized (stateGuard) {
                            currentVersion = state.version;
                        }
                    }
                    int requiredVersion = cfg.loadTimeout;
                    // The tracked version must equal the config's loadTimeout. A mismatch sends
                    // event 12 and returns before launching, so loaded stays false.
                    if (requiredVersion != currentVersion) {
                        String errMsg = StringDecoder.decode(-827223586109493L);
                        Logger2.logWarn(errMsg);
                        int code = 12;
                        String payload = StringDecoder.decode(-826871398791221L);
                        responseHandler.onEvent(AtomicHelper.event(code, payload, null));
                        return;
                    }
                }
            }
        }

        boolean already = this.loaded;
        // A repeated load logs and sends event 10 but does not return here. The second read of
        // loaded below is what skips the launch.
        if (already) {
            String warn = StringDecoder.decode(-827047492450357L);
            Logger2.logWarn(warn);
            responseHandler.onEvent(AtomicHelper.event(10, null, null));
        }

        already = this.loaded;
        if (!already) {
            try {
                // With no activity, the launcher gets the context passed to the constructor.
                Context chosen = nullableActivity;
                if (chosen == null) {
                    chosen = ctx;
                }
                Launcher launcher = this.loaderHelper;
                launcher.launch(isExpand, chosen, responseHandler);
                // Event 8 is sent only after launch returns normally.
                vm.notifyListeners(new CallbackDispatcher(8));
            } catch (SdkException tn) {
                // The exception goes to the handler and loaded stays false, so a later call to
                // load can try again.
                responseHandler.onResponse(tn);
                return;
            }
            this.loaded = true;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // With destroyOnExecutor off, a reachable view is destroyed here whether or not it was
        // loaded. With the flag on, only a view that was never loaded is destroyed, as a
        // LifecycleRunnable in mode 2 on the CPU executor.
        try {
            WeakReference ref = this.ref;
            AdWebViewInterface adView = (AdWebViewInterface)ref.get();
            ConfigFlag destroyFlag = AppConfig.destroyOnExecutor;
            SharedDefaults prefs = SharedDefaults.INSTANCE;
            boolean deferDestroy = (Boolean)prefs.options.get(destroyFlag);
            if (!deferDestroy) {
                if (adView != null) {
                    adView.destroy();
                }
            } else if (!this.loaded && adView != null) {
                LifecycleRunnable task = new LifecycleRunnable(adView, 2);
                ExecutorHolder.cpuExecutor.execute(task);
            }
        } finally {
            // Placed in finally so the superclass cleanup runs even if the flag lookup or the
            // destroy throws.
            super.finalize();
        }
    }
}

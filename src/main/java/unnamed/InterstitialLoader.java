/*
 * Loads an ad through a launcher while allowing one load at a time through isLoading. With the
 * option on, load first stops when the user is inactive. A repeat call gets error 10. Otherwise
 * the tracker is notified with event 7, the launch runs, and event 8 follows on success; an
 * SdkException goes to the listener's onResponse. The ad view is held weakly, and finalize
 * destroys it according to an option flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class InterstitialLoader extends BaseComponent {
    public final WeakReference adViewRef;
    public final JsBridge jsBridge;
    public final SignalsSource signalsSource;
    public final DelayedSignalScheduler listener;
    public final BundleCollector eventHandler;
    public final ParamsHolder parameters;
    public final Launcher loader;
    public final Context context;
    public final TextCount requestConfig;
    public final SetWrapper tracker;
    public boolean isLoading = false;
    /** The context's listener set for this ad's lifecycle events (the stub's context, resume and destroy events). */
    public final AdRenderAccessor dispatcher = (AdRenderAccessor) networkClient;

    public InterstitialLoader(AdContext2 adContext, Context context, AdWebViewInterface adView,
                                          Launcher loader, SetWrapper tracker, DelayedSignalScheduler listener,
                                          BundleCollector eventHandler, ParamsHolder parameters, AdConfig2 adConfig,
                                          JsBridge jsBridge, SignalsSource signalsSource) {
        super(adContext);
        this.context = context;
        this.loader = loader;
        this.adViewRef = new WeakReference(adView);
        this.tracker = tracker;
        this.listener = listener;
        this.eventHandler = eventHandler;
        this.parameters = parameters;
        this.jsBridge = jsBridge;
        NamedCount placement = adConfig.placement;
        // Without a placement, a fixed default name and a count of 1 are used.
        this.requestConfig = new TextCount(placement != null ? placement.name : StringDecoder.d(-590076966860853L), placement != null ? placement.count : 1);
        this.signalsSource = signalsSource;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            AdWebViewInterface wv = (AdWebViewInterface) this.adViewRef.get();
            // With the option on, the view is handed to a lifecycle task on the CPU executor, but
            // only when no load has started. With it off, the view is destroyed directly on the
            // finalizing thread. A collected view is skipped in both cases.
            if (((Boolean) SharedDefaults.INSTANCE.options.get(FlagKeys.DESTROY_ON_FINALIZE)).booleanValue()) {
                if (!this.isLoading && wv != null) {
                    ExecutorHolder.cpuExecutor.execute(new LifecycleRunnable(wv, 4));
                }
            } else if (wv != null) {
                wv.destroy();
            }
        } finally {
            super.finalize();
        }
    }

    /** Loads with the loader's own context, without forcing. */
    public final void load() {
        load(null, false);
    }

    public final void load(Activity activity, boolean force) {
        Context ctx = this.context;
        DelayedSignalScheduler listener = this.listener;
        if (((Boolean) SharedDefaults.INSTANCE.options.get(FlagKeys.CHECK_CONNECTIVITY)).booleanValue()) {
            // The inactive-user exit does not set isLoading, so a later call can still load.
            if (BrowserUtils.isUserInactive(ctx)) {
                Logger2.logWarn(StringDecoder.d(-590081261828149L));
                listener.onFinished();
                if (((Boolean) SharedDefaults.INSTANCE.options.get(FlagKeys.SEND_APP_ID)).booleanValue()) {
                    jsBridge.sendEvent(((AdResponseConfig) this.request.controller.target).appId);
                }
                return;
            }
        }

        // isLoading is set before the launch and is not cleared by this method, even when the
        // launch throws.
        if (this.isLoading) {
            Logger2.logWarn(StringDecoder.d(-571209175529525L));
            listener.onEvent(AtomicHelper.createError(10, null, null));
            return;
        }
        this.isLoading = true;
        this.tracker.notifyListeners(new CallbackDispatcher(7));
        // A supplied activity takes precedence over the stored context.
        Context loadCtx = (activity == null) ? ctx : activity;
        try {
            this.loader.launch(force, loadCtx, listener);
            this.tracker.notifyListeners(new CallbackDispatcher(8));
        } catch (SdkException e) {
            listener.onResponse(e);
        }
    }
}

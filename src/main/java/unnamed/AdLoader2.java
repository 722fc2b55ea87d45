/*
 * Loads an ad through a component graph built for each request, then shows the finished renderer's
 * view inside a FrameLayout owned by this loader. loadAd writes the request onto the shared
 * AdRequestBuilder3 and builds an AdComponent whose listener wiring depends on the
 * singleListenerMode flag. It keeps the resulting future in pendingLoad, with an EventHandler
 * attached to run on the executor when it completes. displayAd takes pendingLoad only once its
 * future is done: it moves the renderer's view into the container, calls the stored callback and
 * schedules the RefreshTimer. isLoading, displayAd and cancelLoad all read or replace pendingLoad,
 * retryNeeded records whether the last attempt left work to redo, and only displayAd locks on
 * this.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdLoader2 {
    /**
     * Wrapped in a type-0 MultiCallback for every component loadAd builds; the constructor never
     * sets it.
     */
    public ServiceProxy2 adSource;
    /**
     * The current load's future, or null when there is none; isLoading tests it, displayAd takes
     * and clears it, and cancelLoad clears it.
     */
    public LabeledFuture pendingLoad;
    public final Context context;
    public ChainedErrorParcel currentAd;
    public final Executor executor;
    public final AppComponents config;
    public final FrameLayout container;
    /**
     * Shared request builder: the constructor gives it the ad size, and each started load
     * overwrites its ad unit id, request and timing bundle before building.
     */
    public final AdRequestBuilder3 state;
    public final VideoSizeTracker adTracker;
    /**
     * Set by loadAd just before a load starts; displayAd hands the renderer to it and cancelLoad
     * calls onAdReady on it.
     */
    public ResultCallback6 callback;
    public final AdEventDispatcher listener;
    public final AdEventListenerProxy interactionListener;
    public final StateSource viewFactory;
    /**
     * Starts true and is set again on every failed, pending, absent or dropped load; only a
     * display with a non-negative refresh interval clears it.
     */
    public boolean retryNeeded;
    /** The error of the last failed load; null until a load fails. */
    public ChainedErrorParcel lastError;
    /**
     * Refresh scheduler built from the app's scheduled executor and ad context; displayAd
     * schedules it and resets it when there is nothing to show.
     */
    public final RefreshTimer timer;

    /**
     * Nothing is loaded here; the loader starts with no pending load and with retryNeeded set.
     */
    public AdLoader2(Context context, Executor executor, AdConfigParcel adConfigParcel, AppComponents appComponents, AdEventDispatcher adEventDispatcher, AdEventListenerProxy adEventListenerProxy, AdRequestBuilder3 adRequestBuilder3, VideoSizeTracker videoSizeTracker) {
        this.context = context;
        this.executor = executor;
        this.config = appComponents;
        this.listener = adEventDispatcher;
        this.interactionListener = adEventListenerProxy;
        this.state = adRequestBuilder3;
        ScheduledExecutorService scheduler = (ScheduledExecutorService) appComponents.scheduledExecutorProvider.get();
        AdContext3 adContext = (AdContext3) appComponents.adContextProvider.get();
        this.timer = new RefreshTimer(scheduler, adContext);
        this.viewFactory = appComponents.getState();
        this.container = new FrameLayout(context);
        this.adTracker = videoSizeTracker;
        // The ad size lives on the builder, where loadAd later reads isCustom for the restriction
        // check.
        adRequestBuilder3.adSize = adConfigParcel;
        this.retryNeeded = true;
        this.currentAd = null;
        this.callback = null;
    }

    /**
     * Returns true only when a new load has been started. It returns false for a null ad unit id,
     * while a load is already in flight, or when a custom-size request is blocked by the
     * restricted flag.
     */
    public final boolean loadAd(AdRequestParcel adRequestParcel, String adUnitId, DeviceState deviceState, ResultCallback6 resultCallback) {
        Executor executor = this.executor;
        // A missing ad unit id is not thrown: it logs an error and posts a type-1 ResultDispatcher
        // on the executor.
        if (adUnitId == null) {
            Logger2.logError(EncodedStrings.decode(-1013998828910645L));
            executor.execute(new ResultDispatcher(this, 1));
            return false;
        }
        boolean loading = isLoading();
        AdRequestBuilder3 builder = this.state;
        // An in-flight load is never replaced; the call is dropped, and unless the builder is
        // refreshing, retryNeeded records that a request was missed.
        if (loading) {
            if (!builder.refreshing) {
                this.retryNeeded = true;
            }
        } else {
            FlagRegistry registry = FlagRegistry.instance;
            boolean testModeEnabled = (Boolean) registry.store.get(AppConfig.testModeFlag);
            AppComponents components = this.config;
            // Test mode reaches the signals service only when both the global flag and this
            // request ask for it.
            if (testModeEnabled && adRequestParcel.testMode) {
                ((SignalsService) components.signalsProvider.get()).setTestMode(true);
            }
            // Timing bundle with two entries: the request's expiry under AD_TIME and the current
            // wall-clock milliseconds under LOAD_TIME; it becomes the builder's custom targeting.
            Pair[] pairs = new Pair[2];
            String adTimeKey = TimingKey.AD_TIME.key;
            Long expiresMillis = adRequestParcel.expiresMillis;
            pairs[0] = new Pair<>(adTimeKey, expiresMillis);
            String loadTimeKey = TimingKey.LOAD_TIME.key;
            Long now = System.currentTimeMillis();
            pairs[1] = new Pair<>(loadTimeKey, now);
            Bundle bundle = Logging.bundleOf(pairs);
            // These writes replace whatever the previous load left on the shared builder.
            builder.requestId = adUnitId;
            builder.request = adRequestParcel;
            builder.customTargeting = bundle;
            RequestConfig3 requestConfig = builder.build();
            // The request id comes from the built config and goes with the request into the signal
            // holder that the EventHandler later receives.
            int requestId = RequestIds.idOf(requestConfig);
            Context context = this.context;
            SignalHolder signalHolder = Checks.createHolder(context, requestId, 3, adRequestParcel);
            boolean restricted = (Boolean) RequestFlags.restricted.get();
            AdEventDispatcher dispatcher = this.listener;
            // A custom ad size is refused only while the restricted flag is on; that case skips
            // building and falls through to the error report below.
            if (!restricted || !builder.adSize.isCustom) {
                boolean singleListenerMode = (Boolean) registry.store.get(AppConfig.singleListenerMode);
                FrameLayout container = this.container;
                VideoSizeTracker videoSizeTracker = this.adTracker;
                RefreshTimer timer = this.timer;
                AdComponent component;
                // Both branches build an identical component except for listener wiring.
                // Single-listener mode registers the dispatcher for load and state events only,
                // and displayAd later attaches the dispatcher and interaction proxy through the
                // renderer's bridge. The other branch registers the interaction proxy for state
                // events and the dispatcher for load, state, open, impression, click, close, ad
                // and reward events up front.
                if (singleListenerMode) {
                    AppComponents parent = components.self;
                    ComponentHolder holder = new ComponentHolder(0);
                    holder.context = context;
                    holder.config = requestConfig;
                    AdLoaderBuilder loaderBuilder = new AdLoaderBuilder(holder);
                    ListenerSetBuilder listeners = new ListenerSetBuilder();
                    listeners.addLoadListener(dispatcher, executor);
                    listeners.addStateListener(dispatcher, executor);
                    ListenerSet listenerSet = new ListenerSet(listeners);
                    MultiCallback sourceCallback = new MultiCallback(this.adSource, 0);
                    AdOptions options = new AdOptions(0, LayoutMode.NONE, null);
                    MultiDispatcher multiDispatcher = new MultiDispatcher(timer, videoSizeTracker, 18, false);
                    ContainerModule containerModule = new ContainerModule(container, 19);
                    FlagModule flagModule = new FlagModule(26, false);
                    TypedModule typedModule = new TypedModule(23);
                    component = new AdComponent(parent, containerModule, options, typedModule, listenerSet, loaderBuilder, flagModule, sourceCallback, multiDispatcher, null, null);
                } else {
                    AppComponents parent = components.self;
                    ComponentHolder holder = new ComponentHolder(0);
                    holder.context = context;
                    holder.config = requestConfig;
                    AdLoaderBuilder loaderBuilder = new AdLoaderBuilder(holder);
                    ListenerSetBuilder listeners = new ListenerSetBuilder();
                    listeners.addLoadListener(dispatcher, executor);
                    ListenerEntry dispatcherEntry = new ListenerEntry(dispatcher, executor);
                    HashSet stateListeners = listeners.stateListeners;
                    stateListeners.add(dispatcherEntry);
                    AdEventListenerProxy interactionListener = this.interactionListener;
                    stateListeners.add(new ListenerEntry(interactionListener, executor));
                    listeners.addOpenListener(dispatcher, executor);
                    ListenerEntry impressionEntry = new ListenerEntry(dispatcher, executor);
                    listeners.impressionListeners.add(impressionEntry);
                    ListenerEntry clickEntry = new ListenerEntry(dispatcher, executor);
                    listeners.clickListeners.add(clickEntry);
                    ListenerEntry closeEntry = new ListenerEntry(dispatcher, executor);
                    listeners.closeListeners.add(closeEntry);
                    listeners.addAdListener(dispatcher, executor);
                    listeners.addStateListener(dispatcher, executor);
                    ListenerEntry rewardEntry = new ListenerEntry(dispatcher, executor);
                    listeners.rewardListeners.add(rewardEntry);
                    ListenerSet listenerSet = new ListenerSet(listeners);
                    MultiCallback sourceCallback = new MultiCallback(this.adSource, 0);
                    AdOptions options = new AdOptions(0, LayoutMode.NONE, null);
                    MultiDispatcher multiDispatcher = new MultiDispatcher(timer, videoSizeTracker, 18, false);
                    ContainerModule containerModule = new ContainerModule(container, 19);
                    FlagModule flagModule = new FlagModule(26, false);
                    TypedModule typedModule = new TypedModule(23);
                    component = new AdComponent(parent, containerModule, options, typedModule, listenerSet, loaderBuilder, flagModule, sourceCallback, multiDispatcher, null, null);
                }
                RequestBatch requestTracker;
                // A request tracker is made only while signals are enabled; otherwise the
                // EventHandler receives null in its place.
                if ((Boolean) SignalFlags.enabled.get()) {
                    requestTracker = (RequestBatch) component.trackerProvider.get();
                    requestTracker.setConnectionType(3);
                    requestTracker.setContentUrl(adRequestParcel.contentUrl);
                    requestTracker.setLoadStateFromBundle(adRequestParcel.extras);
                } else {
                    requestTracker = null;
                }
                // Stored before the load starts, so displayAd and cancelLoad can reach it once the
                // future completes.
                this.callback = resultCallback;
                ConfigLoader loader = (ConfigLoader) component.loaderProvider.get();
                // The loader's default load, passed through fetchWithTimeout, becomes the future
                // that isLoading watches.
                LabeledFuture future = loader.fetchWithTimeout(loader.loadDefault());
                this.pendingLoad = future;
                EventHandler callbackTask = new EventHandler(this, requestTracker, signalHolder, component, 15);
                // On completion, a DispatchTask runs the EventHandler on this loader's executor
                // with the tracker, signal holder and component.
                future.addListener(new DispatchTask(0, future, callbackTask), executor);
                return true;
            }
            // Reached only for a blocked custom-size request: error code 7 goes to the dispatcher
            // when one is set, and the method returns false.
            if (dispatcher != null) {
                dispatcher.onResult2(Logging.createError(7, null, null));
            }
        }
        return false;
    }

    /**
     * True only while a pending future exists and has not completed; a finished future that
     * displayAd has not yet taken counts as not loading.
     */
    public final boolean isLoading() {
        LabeledFuture labeledFuture = this.pendingLoad;
        return labeledFuture != null && !labeledFuture.future.isDone();
    }

    public final void displayAd() {
        // The lock stops two calls from taking the same finished future and adding its view twice.
        synchronized (this) {
            LabeledFuture labeledFuture = this.pendingLoad;
            if (labeledFuture != null && labeledFuture.future.isDone()) {
                try {
                    // The future is already done, so get() returns at once or throws
                    // ExecutionException for a failed load.
                    AdRendererBase component = (AdRendererBase) this.pendingLoad.future.get();
                    // Cleared before any view work, so isLoading reports false and a later call
                    // finds no pending load.
                    this.pendingLoad = null;
                    this.container.removeAllViews();
                    if (component.getView() != null) {
                        ViewParent parent = component.getView().getParent();
                        // A view that still has a parent cannot be added to another ViewGroup, so
                        // it is detached first and a warning naming the ad format is logged.
                        if (parent instanceof ViewGroup) {
                            EncodedStrings.decode(-1014887887140917L);
                            String formatName = component.format.name;
                            Logger2.logWarn(EncodedStrings.decode(-1014892182108213L) + formatName + EncodedStrings.decode(-1015008146225205L));
                            ((ViewGroup) parent).removeView(component.getView());
                        }
                    }
                    ConfigFlag singleListenerMode = AppConfig.singleListenerMode;
                    FlagRegistry registry = FlagRegistry.instance;
                    // In single-listener mode the renderer's listener bridge is pointed at this
                    // loader's dispatcher and interaction proxy now, standing in for the listeners
                    // loadAd skipped.
                    if ((Boolean) registry.store.get(singleListenerMode)) {
                        ListenerHolder listenerHolder = component.graph.listenerHolder;
                        AdEventDispatcher adEventDispatcher = this.listener;
                        AdListenerBridge bridge = (AdListenerBridge) listenerHolder.listener;
                        bridge.dispatcher = adEventDispatcher;
                        bridge.proxy = this.interactionListener;
                    }
                    this.container.addView(component.getView());
                    // The callback receives the renderer only after its view is in the container.
                    this.callback.onResult(component);
                    if ((Boolean) registry.store.get(singleListenerMode)) {
                        // Only single-listener mode posts this extra TaskRunnable for the
                        // dispatcher on the executor.
                        this.executor.execute(new TaskRunnable(this.listener, 26));
                    }
                    // A non-negative refresh interval clears retryNeeded and schedules the
                    // refresh. A negative one keeps retryNeeded set and schedules by getCount
                    // alone.
                    if (component.getRefreshInterval() >= 0) {
                        this.retryNeeded = false;
                        // Example: an interval of 30 schedules 30 and sets the timer's interval to
                        // getCount(); an interval of -1 schedules getCount() directly and leaves
                        // the interval untouched.
                        this.timer.schedule(component.getRefreshInterval());
                        this.timer.setInterval(component.getCount());
                    } else {
                        this.retryNeeded = true;
                        this.timer.schedule(component.getCount());
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Failure path: cancelLoad forgets the future and calls the callback's
                    // onAdReady, then the loader marks a retry and resets the timer.
                    cancelLoad();
                    EncodedStrings.decode(-1014269411850293L);
                    Logger2.logVerboseMarker();
                    this.retryNeeded = true;
                    this.timer.reset();
                }
            } else if (this.pendingLoad != null) {
                Logger2.logVerbose(EncodedStrings.decode(-1015785535305781L));
                this.retryNeeded = true;
            } else {
                Logger2.logVerbose(EncodedStrings.decode(-1015476297660469L));
                this.retryNeeded = true;
                this.timer.reset();
            }
        }
    }

    /**
     * True only when the container sits in a View parent that the browser utility judges visible
     * to the user, given screen power and keyguard state.
     */
    public final boolean isViewVisible() {
        ViewParent parent = this.container.getParent();
        if (!(parent instanceof View)) {
            return false;
        }
        View view = (View) parent;
        BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
        Context viewContext = view.getContext();
        Context applicationContext = viewContext.getApplicationContext();
        // The power manager comes from the application context and may be null; a keyguard service
        // that is not a KeyguardManager is passed as null.
        PowerManager powerManager = applicationContext != null
                ? (PowerManager) applicationContext.getSystemService(EncodedStrings.decode(-192466074466357L)) : null;
        Object keyguardService = viewContext.getSystemService(EncodedStrings.decode(-181810260604981L));
        return BrowserUtils.isViewVisibleToUser(view, powerManager,
                keyguardService instanceof KeyguardManager ? (KeyguardManager) keyguardService : null);
    }

    /**
     * Only forgets the pending future; it is not cancelled here. In single-listener mode a type-0
     * ResultDispatcher is posted on the executor, and a stored callback, if any, receives
     * onAdReady.
     */
    public final void cancelLoad() {
        this.pendingLoad = null;
        if ((Boolean) FlagRegistry.instance.store.get(AppConfig.singleListenerMode)) {
            this.executor.execute(new ResultDispatcher(this, 0));
        }
        ResultCallback6 resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onAdReady();
        }
    }
}

/*
 * Drives one ad unit's load through a request pipeline and reports how each attempt ends to a
 * pending-ad listener. canHandle starts an attempt. It refuses a request when app-store metadata
 * is present without mediation info, or when the pipeline's future is still running; otherwise it
 * gives the attempt a fresh cancel flag and submits the request to the pipeline. startTimeout
 * stamps the start time and may schedule a timeout task. abort ends the attempt at most once per
 * cancel flag: it unschedules that task, reports a reason and the elapsed time, then calls
 * destroy. Most interface members do nothing or return null, false or an empty Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoader extends AdServiceStub4 implements FullScreenListener, AdStateListener, CallbackAdManager {
    /**
     * Receives the finish and cancel reports and supplies the timeout. Nothing in this class
     * assigns it, and every method that uses it checks it for null first.
     */
    public PendingAd listener;
    public final String adUnitId;
    public final AppComponents environment;
    public final AdRequest2 config;
    public final Context context;
    public final ListenerDispatcher adEventHandler;
    public final ClientSource signalsLoader;
    public final AdRequestPipeline adRequestPipeline;
    /**
     * Elapsed-realtime milliseconds recorded by startTimeout. -1 means no start was recorded, and
     * abort then reports -1 as the elapsed time.
     */
    public long startTimeMillis = -1;
    /**
     * Guards abort so each attempt is reported once. canHandle and the instance load replace it
     * with a new flag rather than resetting it, so the next attempt can be aborted again.
     */
    public AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Set by startTimeout only when a positive timeout is scheduled, so abort can take it off the
     * shared ad queue; abort does not clear it.
     */
    public TimeoutTask timeoutTask;
    /** The phase of the load an ad service stub starts here; the stub sets 1 as it starts one. */
    public final AdActionStateTag state = new AdActionStateTag();
    /** Ads loaded for this loader, by placement id. */
    public final java.util.concurrent.ConcurrentHashMap loadedAds = new java.util.concurrent.ConcurrentHashMap();

    public AdLoader(AppComponents environment, Context context, String adUnitId,
                    AdRequestPipeline adRequestPipeline, ListenerDispatcher adEventHandler,
                    AdRequest2 config, ClientSource signalsLoader) {
        this.environment = environment;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequestPipeline = adRequestPipeline;
        this.adEventHandler = adEventHandler;
        this.config = config;
        this.signalsLoader = signalsLoader;
        adEventHandler.videoListenerRef.set(this);
    }

    @Override
    public final synchronized void destroy() {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1017610896406581L));
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public final synchronized boolean isReady() {
        return false;
    }

    @Override
    public final void onAdImpression() {}

    /**
     * The options are stored on the pipeline's shared state, not on this loader.
     */
    @Override
    public final void setVideoOptions(IntParcelable2 options) {
        adRequestPipeline.pipelineState.options = options;
    }

    @Override
    public final synchronized void resume() {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1016348176021557L));
    }

    @Override
    public final void onAdLoaded2() {}

    @Override
    public final synchronized void setAdSize(AdConfigParcel adSize) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1015991693735989L));
    }

    @Override
    public final synchronized String getVersion() {
        return null;
    }

    @Override
    public final void initialize() {}

    /**
     * Ends the current attempt with the given reason. compareAndSet lets only the first call per
     * cancel flag proceed, so repeated or concurrent calls report once. The steps run in order:
     * the handler's destroy event, removal of the timeout task, the listener's finish report, then
     * destroy, which also sends onCancel.
     */
    public final synchronized void abort(int reason) {
        if (!cancelled.compareAndSet(false, true)) {
            return;
        }
        adEventHandler.onAdDestroy();
        TimeoutTask timeoutTask = this.timeoutTask;
        if (timeoutTask != null) {
            // The queue is reached through the global ad state's lock and then its own lock, and
            // it is touched only when it exists.
            AdState adState = AppGlobals.INSTANCE.adState;
            synchronized (adState.lock) {
                Object obj = adState.queue;
                if (obj != null) {
                    AdQueue queue = (AdQueue) obj;
                    synchronized (queue.lock) {
                        queue.pending.remove(timeoutTask);
                    }
                }
            }
        }
        if (this.listener != null) {
            long timeMillis = -1;
            if (startTimeMillis != -1) {
                // getClass() only null-checks the clock; the time itself comes from
                // SystemClock.elapsedRealtime().
                AppGlobals.INSTANCE.clock.getClass();
                // Example: started at 10000 ms and aborted at 12500 ms, so the listener gets 2500.
                timeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
            }
            listener.onFinished(reason, timeMillis);
        }
        destroy();
    }

    @Override
    public final void stopLoading() {}

    /**
     * Maps a 1-based request error code to an abort reason: 1 gives 2, 2 gives 4, 3 gives 3, and
     * any other code, negatives included, gives 6. For example, code 3 gives index 2 and reason 3.
     */
    @Override
    public final void onRequestError(int errorCode) {
        int reason;
        if (errorCode == 0) {
            // Code 0 has no mapping; throw null raises a NullPointerException.
            throw null;
        }
        // error codes are 1-based; map them onto abort reasons
        int index = errorCode - 1;
        if (index == 0) {
            reason = 2;
        } else if (index == 1) {
            reason = 4;
        } else if (index == 2) {
            reason = 3;
        } else {
            reason = 6;
        }
        abort(reason);
    }

    @Override
    public final void setAppEventCallback(Notifiable notifiable) {}

    @Override
    public final synchronized InfoProvider getAdResponse() {
        return null;
    }

    @Override
    public final synchronized boolean isLoading() {
        // A pipeline with no future counts as idle; otherwise the attempt is loading until that
        // future is done.
        Future future = this.adRequestPipeline.pendingFuture;
        return future != null && !future.isDone();
    }

    @Override
    public final synchronized AdConfigParcel getAdSize() {
        return null;
    }

    @Override
    public final synchronized void onAdLoaded() {}

    @Override
    public final synchronized void setFullScreenListener(FullScreenListener callback) {}

    @Override
    public final void clearCache() {}

    @Override
    public final synchronized void showAd() {}

    @Override
    public final IAdCallback getAppEventListener() {
        return null;
    }

    @Override
    public final void release() {}

    @Override
    public final void onAdExited() {}

    @Override
    public final void startPreload() {}

    @Override
    public final void setListener(IAdCallback callback) {}

    @Override
    public final void setConfig() {}

    @Override
    public final synchronized void setAdRequestOptions(AdRequestOptions options) {}

    @Override
    public final synchronized void onAdRendered() {
        // Reports outcome 1 with the time since startTimeout recorded startTimeMillis.
        if (this.listener != null) {
            AppGlobals.INSTANCE.clock.getClass();
            this.listener.onFinished(1, SystemClock.elapsedRealtime() - this.startTimeMillis);
        }
    }

    @Override
    public final StringCallback getPaidListener() {
        return null;
    }

    @Override
    public final void setAdErrorListener(NativeOptions nativeOptions) {}

    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final void setManualMode(boolean manual) {}

    @Override
    public final void setCallback(StringCallback callback) {}

    @Override
    public final void setInAppListener(CallbackInterface2 listener) {}

    @Override
    public final void setRewardListener(ServiceProxy12 listener) {}

    @Override
    public final WrappedObject getCallback() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void setCallbackListener(WrappedObject listener) {}

    @Override
    public final void loadAdWithCallback(AdRequestParcel request, CallbackInterface3 callback) {}

    @Override
    public final synchronized AdIconData getAdInfo() {
        return null;
    }

    /**
     * Starts the attempt's clock and, when the listener asks for a positive timeout, schedules a
     * TimeoutRunnable for this loader on the environment's scheduled executor. With no listener
     * nothing is recorded, so a later abort reports -1 as the elapsed time.
     */
    @Override
    public final synchronized void startTimeout() {
        if (this.listener == null) {
            return;
        }
        AdContext3 clock = AppGlobals.INSTANCE.clock;
        clock.getClass();
        this.startTimeMillis = SystemClock.elapsedRealtime();
        int timeoutMs = listener.timeoutMs;
        // A zero or negative timeout keeps the start time but schedules no timer, and timeoutTask
        // keeps its old value.
        if (timeoutMs <= 0) {
            return;
        }
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.environment.scheduledExecutorProvider.get();
        TimeoutTask timeoutTask = new TimeoutTask(scheduler, clock);
        this.timeoutTask = timeoutTask;
        TimeoutRunnable task = new TimeoutRunnable(this, 1);
        // Task, deadline and future are set together under the TimeoutTask's own monitor. Example:
        // a 5000 ms timeout at 20000 ms gives deadline 25000.
        synchronized (timeoutTask) {
            timeoutTask.task = task;
            clock.getClass();
            long now = SystemClock.elapsedRealtime();
            timeoutTask.deadline = timeoutMs + now;
            timeoutTask.future = scheduler.schedule(task, timeoutMs, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final synchronized void pause() {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1017808464902197L));
    }

    @Override
    public final void setDeviceListener(DeviceListener listener) {
        adEventHandler.appEventListenerRef.set(listener);
    }

    @Override
    public final synchronized void setAdListener(ServiceProxy2 listener) {}

    @Override
    public final synchronized String getContent() {
        return null;
    }

    /**
     * Returns whether the request was handed to the pipeline. A refusal leaves the current
     * attempt's state untouched.
     */
    @Override
    public final synchronized boolean canHandle(AdRequestParcel request) {
        // Only requests without the flag go through the minimum-version check. The main-thread
        // check runs when the config's minVersion is below the required value or enforcement is
        // off.
        if (!request.hasFlag()) {
            boolean enforceMinVersion = (Boolean) PatternConstants.VERSION_CHECK.get()
                    && (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.MIN_VERSION_CHECK);
            if (this.config.minVersion < ((Integer) SharedDefaults.INSTANCE.options.get(AppConfig.MIN_VERSION)).intValue()
                    || !enforceMinVersion) {
                SharedHelpers.ensureMainThread(StringDecoder.decode(-1016958061377589L));
            }
        }

        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
        // With app-store metadata present, a request must carry mediation info; without it the
        // handler gets an event built with code 4, and nothing is submitted.
        if (BrowserUtils.hasAppStoreMetadata(this.context) && request.mediationInfo == null) {
            Logger2.logError(StringDecoder.decode(-1016197852166197L));
            this.adEventHandler.onResult2(AtomicHelper.buildEvent(4, null, null));
            return false;
        }

        // A running load is never replaced; the new request is refused instead.
        if (this.isLoading()) {
            return false;
        }

        // The new flag lets abort act for this attempt even if an earlier one was aborted.
        this.cancelled = new AtomicBoolean();
        EmptyExtension ext = new EmptyExtension();
        // ValueHolder3 with kind 28 wraps this loader for the pipeline; the return value is the
        // pipeline's own answer.
        return this.adRequestPipeline.submit(request, this.adUnitId, ext, new ValueHolder3(this, 28));
    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersive) {}

    /** Loads request for callback: the ad unit's listeners tell it the loaded ad or the load's error. */
    @Override
    public final void loadAd(AdRequestParcel request, ManagerLoadCallback callback) {
        adEventHandler.adListenerRef.set(callback);
        canHandle(request);
    }

    /**
     * The load an interstitial ad service stub starts. No interstitial pipeline is wired to this
     * loader, so the load ends at once the way an unknown request error ends one (abort reason 6);
     * the stub's callback is never called and its controller stays null.
     */
    public final synchronized void load(String adUnit, String contentUrl, LoadResult result, StubLoadCallback callback) {
        this.cancelled = new AtomicBoolean();
        abort(6);
    }

    /**
     * Checks that the context, unit id and request wrapper are non-null, requires the main thread
     * and initializes the flag keys before choosing where the load runs.
     */
    public static void load(final Context context, final String unitId, final AdSignal adRequestBuilderWrapper, final BaseProcessor handler2) {
        Checks.checkNotNullWithMessage(context, StringDecoder.decode(-1774727731345461L));
        Checks.checkNotNullWithMessage(unitId, StringDecoder.decode(-1774830810560565L));
        Checks.checkNotNullWithMessage(adRequestBuilderWrapper, StringDecoder.decode(-1775487940556853L));
        StringDecoder.decode(-1775599609706549L);
        Checks.ensureMainThread(StringDecoder.decode(-1775174407944245L));
        FlagKeys.init(context);
        // Loading moves to the background executor only when both flags are on. Otherwise the
        // AdWrapper is started from the main thread.
        if ((Boolean) Config.executorFlag.get()) {
            final ConfigFlag adFlag = FlagKeys.adFlag;
            if ((Boolean) Flags.INSTANCE.options.get(adFlag)) {
                // The same four arguments are handed to a WorkTask on the default executor, and
                // this call returns at once.
                ExecutorHolder.defaultExecutor.execute(new WorkTask(context, unitId, adRequestBuilderWrapper, handler2, 1));
                return;
            }
        }
        // Inline path: a new AdWrapper for this unit loads the wrapped request and reports to
        // handler2.
        new AdWrapper(context, unitId).loadAd(adRequestBuilderWrapper.request, handler2);
    }
}

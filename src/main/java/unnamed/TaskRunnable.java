/*
 * Runs one of many small jobs chosen by taskId, each casting target to the type that job needs, so
 * the id and target must be built as a matching pair or run throws ClassCastException. Ids 0 to 28
 * have their own cases, and any other id relays through a CallbackRelay. Job 0 polls a video
 * preload: each pass checks the timeout, cancellation and buffering progress, then posts progress,
 * completion or failure events to the main handler. It then either posts a fresh id 0 task after
 * the poll interval or removes the loader from the registry. The other jobs are single actions
 * such as completing futures, sending binder calls, resetting state and reporting errors.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        switch (i) {
        case 0: {
            VideoLoader preloader = (VideoLoader) this.target;
            // The cache key is derived from the URL once per pass and goes with every progress,
            // completion and failure report of that pass.
            String key = VideoLoader.buildCacheKey(preloader.currentUrl);
            // Each failing check overwrites this default label before throwing, so describeError
            // and reportFailure name the check that failed.
            String reason = StringDecoder.decode(-761673795237941L);
            // set when the preload is still running and has to be checked again later
            boolean reschedule = false;
            try {
                ConfigFlag configFlag = AppConfig.preloadTimeoutSeconds;
                SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
                // The config value is in seconds. For example, 30 becomes 30000 ms, which is
                // compared against wall-clock time since startTime.
                long timeoutMillis = ((Long) sharedDefaults.options.get(configFlag)).longValue() * 1000;
                ConfigFlag configFlag2 = AppConfig.minPreloadAmount;
                // Minimum buffered amount; while bytesBuffered is below it, polling continues even
                // after playback has started.
                long minLoaded = ((Integer) sharedDefaults.options.get(configFlag2)).intValue();
                ConfigFlag configFlag3 = AppConfig.detailedPreloadEvents;
                // When this option is off, the byte counts in progress events are sent as -1.
                boolean detailed = ((Boolean) sharedDefaults.options.get(configFlag3)).booleanValue();
                // The checks and the lastPosition update run under the preloader's lock,
                // so one pass sees a consistent state.
                synchronized (preloader) {
                    AppGlobals.instance.clock.getClass();
                    long now = System.currentTimeMillis();
                    long startTime = preloader.startTime;
                    // For example, a start of 10000 and a current time of 45000 with a 30000
                    // timeout give 35000 elapsed, which throws.
                    if (now - startTime > timeoutMillis) {
                        reason = StringDecoder.decode(-760050297600053L);
                        throw new IOException(StringDecoder.decode(-760119017076789L) + timeoutMillis
                                + StringDecoder.decode(-760226391259189L));
                    }
                    // A cancelled preload also throws, but the catch then skips reportFailure.
                    if (preloader.cancelled) {
                        reason = StringDecoder.decode(-760243571128373L);
                        throw new IOException(StringDecoder.decode(-760303700670517L));
                    }
                    // A ready preload skips every check and leaves reschedule false, so polling
                    // ends and the registry entry is removed.
                    if (!preloader.ready) {
                        ThreadCheckedPlayer engine = preloader.playerHolder.player;
                        // Without a player there is nothing to poll, so this counts as a failure.
                        if (engine == null) {
                            reason = StringDecoder.decode(-759942923417653L);
                            throw new IOException(StringDecoder.decode(-760020232828981L));
                        }
                        long duration = engine.getDuration();
                        // An unknown duration gives nothing to measure progress against yet, so
                        // the task only polls again.
                        if (duration <= 0) {
                            reschedule = true;
                        } else {
                            long contentPosition = preloader.playerHolder.player.getContentPosition();
                            // Progress is posted only when the position has moved since the last
                            // pass, so an idle poll sends no duplicate event; started marks a
                            // position above zero.
                            if (contentPosition != preloader.lastPosition) {
                                boolean started = contentPosition > 0;
                                String url = preloader.currentUrl;
                                long loaded;
                                if (detailed) {
                                    PlayerHolder playerHolder = preloader.playerHolder;
                                    // Data served from the cache reports 0 loaded bytes instead of
                                    // the buffered count.
                                    if (playerHolder.cacheSource != null && playerHolder.cacheSource.fromCache) {
                                        loaded = 0;
                                    } else {
                                        loaded = playerHolder.bytesBuffered;
                                    }
                                } else {
                                    loaded = -1;
                                }
                                ProgressTask eventRecord = new ProgressTask(preloader, url, key, contentPosition, duration, loaded, detailed ? preloader.playerHolder.getDownloadedBytes() : -1L, detailed ? preloader.playerHolder.getCachedBytes() : -1L, started, PlayerHolder.createdCount.get(), PlayerHolder.activeCount.get());
                                Handler handler = JsonUtils.mainHandler;
                                handler.post(eventRecord);
                                // lastPosition is updated after posting, so the next pass compares
                                // against the position just reported.
                                preloader.lastPosition = contentPosition;
                            }
                            // Buffering up to the duration posts completion. Because reschedule stays
                            // false, the entry is then removed below.
                            if (contentPosition >= duration) {
                                JsonUtils.mainHandler.post(new EventTask(preloader, preloader.currentUrl, key, duration));
                            } else if (preloader.playerHolder.bytesBuffered < minLoaded || contentPosition <= 0) {
                                reschedule = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including the checks' own IOExceptions, cleans up the preloader
                // and reports the failure, unless cancel has reported it. The entry is removed
                // below unless reschedule was already set.
                String url = preloader.currentUrl;
                String message = e.getMessage();
                StringBuilder builder = new StringBuilder();
                StringHelpers.appendDecoded(-760750377269301L, builder, url);
                Logger2.logMessage(builder.append(StringDecoder.decode(-760849161517109L)).append(message).toString());
                AppGlobals.instance.runtimeState.reportException(StringDecoder.decode(-760355240278069L), e);
                // The player is released on every failure, cancellation included, before anything
                // is reported.
                preloader.releasePlayer();
                String details = VideoLoader.describeError(reason, e);
                if (!preloader.cancelled) {
                    preloader.reportFailure(preloader.currentUrl, key, reason, details);
                }
            }
            // The fresh task keeps the same preloader and leaves its registry entry in place; the
            // delay comes from the poll interval option.
            if (reschedule) {
                ConfigFlag configFlag4 = AppConfig.preloadPollIntervalMillis;
                long delay = ((Long) SharedDefaults.INSTANCE.options.get(configFlag4)).longValue();
                BrowserUtils.mainHandler.postDelayed(new TaskRunnable(preloader, 0), delay);
                break;
            }
            // Reached whenever polling ends, whether by completion, failure or readiness, so the
            // loader does not stay registered.
            LoaderRegistry registry = AppGlobals.instance.loaderRegistry;
            LoaderTask entry = preloader.loaderTask;
            registry.entries.remove(entry);
            break;
        }
        case 1:
            // attachRequested is set even when attach is not ready, and attach is called right
            // away only when attachReady is set.
            WebViewHost host = ((WebViewController) this.target).host;
            AttachController attachController = host.webView.attachController;
            attachController.attachRequested = true;
            if (attachController.attachReady) {
                attachController.attach();
            }
            OverlayActivity overlay = host.webView.getAdLoadCallback();
            // When an overlay is present, its close button is removed from the root layout and
            // added again through addCloseButton(true).
            if (overlay != null) {
                overlay.rootLayout.removeView(overlay.closeButton);
                overlay.addCloseButton(true);
            }
            break;
        case 2:
            int defaultValue = WebViewController.DEFAULT_VALUE;
            AdContext2 adContext = AppGlobals.instance.runtimeState.getTracker();
            HashSet reportedIds = (HashSet) adContext.reportedIds;
            String id = (String) this.target;
            // Ids already in reportedIds send no ping.
            if (!reportedIds.contains(id)) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(StringDecoder.decode(-340045445724213L), (String) adContext.sessionId);
                linkedHashMap.put(StringDecoder.decode(-340092690364469L), id);
                // The ping parameters are the tracker's base params merged with the session id and
                // this id.
                adContext.sendPing(adContext.mergeParams((LinkedHashMap) adContext.baseParams, linkedHashMap), null);
            }
            break;
        case 3:
            MediationAdapterBridge mediationAdapterBridge = AppGlobals.instance.mediationBridge;
            WebAdSession viewabilitySession = ((ClientPair) this.target).first;
            mediationAdapterBridge.getClass();
            // The viewability session is wrapped in a RunnableTask2 of kind 1 and run through
            // runSafely.
            MediationAdapterBridge.runSafely(new RunnableTask2(viewabilitySession, 1));
            break;
        case 4:
            ((DispatchCallback) this.target).owner.stateTracker.activate();
            break;
        case 5:
            DispatchCallback dispatchCallback = (DispatchCallback) this.target;
            LoadStateTracker loadStateTracker = dispatchCallback.owner.stateTracker;
            // Deactivation and the deactivated flag change under the tracker's lock, so other code
            // synchronized on it sees both changes or neither.
            synchronized (loadStateTracker) {
                loadStateTracker.deactivate();
                loadStateTracker.deactivated = true;
            }
            break;
        case 6:
            BannerAdRenderer bannerAdRenderer = (BannerAdRenderer) this.target;
            BinderProxy2 remoteProxy = bannerAdRenderer.tracker.remoteProxy;
            if (remoteProxy != null) {
                try {
                    // Binder data is read back in write order, so the request parcel must precede
                    // the wrapped context; the call is one-way transaction 1, and a
                    // RemoteException is only logged.
                    AdRequestParcel requestParcel = (AdRequestParcel) bannerAdRenderer.clickHandler.get();
                    Context context = bannerAdRenderer.context;
                    ObjectWrapper wrappedContext = new ObjectWrapper(context);
                    Parcel data = remoteProxy.obtainData();
                    ParcelUtil.writeInterface(data, requestParcel);
                    ParcelUtil.writeInterface(data, wrappedContext);
                    remoteProxy.transactOnewayChecked(data, 1);
                } catch (RemoteException e4) {
                    StringDecoder.decode(-776104885352501L);
                    Logger2.logErrorMarker();
                }
            }
            break;
        case 7:
            // getAndSet(null) takes the stored runnable and clears it in one atomic step, so when
            // several of these tasks share the reference, the runnable runs at most once.
            Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
            break;
        case 8:
            ((SchedulerHolder) this.target).enabled = false;
            break;
        case 9:
            ResettableState state = (ResettableState) this.target;
            // resetDone is set only after the preferences reset has returned.
            SharedHelpers.resetPreferences(state.handle);
            state.resetDone = true;
            break;
        case 10:
            CompletionGate gate = (CompletionGate) this.target;
            synchronized (gate) {
                // Because the isDone check and the completion happen under the gate's lock, a
                // future already completed elsewhere is left as it is.
                if (!gate.future.isDone()) {
                    gate.future.complete(Boolean.TRUE);
                }
            }
            break;
        case 11:
            DelayedSignalScheduler delayedSignalScheduler = (DelayedSignalScheduler) this.target;
            synchronized (delayedSignalScheduler) {
                // Under the scheduler's lock, this logs, delivers an SdkException through
                // onResponse and then marks the scheduler cancelled.
                Logger2.logError(StringDecoder.decode(-791141565855797L));
                delayedSignalScheduler.onResponse(new SdkException(StringDecoder.decode(-791364904155189L)));
                delayedSignalScheduler.cancelled = true;
            }
            break;
        case 12:
            ((OverlayActivity) this.target).cleanUpOverlay();
            break;
        case 13:
            ((ScheduledViewTask) this.target).perform();
            break;
        case 14:
            OverlayViewHolder overlayViewHolder = (OverlayViewHolder) this.target;
            // The placeholder view is created once, at full width (-1 is MATCH_PARENT) and zero
            // height.
            if (overlayViewHolder.adView == null) {
                overlayViewHolder.adView = new View(overlayViewHolder.container.getContext());
                overlayViewHolder.adView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
            }
            // The view is added only when the container is not already its parent, so repeated
            // runs do not add it twice.
            if (overlayViewHolder.container != overlayViewHolder.adView.getParent()) {
                overlayViewHolder.container.addView(overlayViewHolder.adView);
            }
            break;
        case 15:
            AdViewStub adViewStub = (AdViewStub) this.target;
            try {
                adViewStub.destroy();
            } catch (RemoteException e5) {
                // A RemoteException from destroy is logged as a warning and not rethrown.
                Logger2.logWarnException(StringDecoder.decode(-595896647546933L), e5);
            }
            break;
        case 16:
            String identifier = AppGlobals.instance.runtimeState.getCache().getState().configId;
            // TextUtils.isEmpty is true for both null and an empty string, and either case fails
            // the future with a plain Exception.
            boolean empty = TextUtils.isEmpty(identifier);
            ResultFuture resultFuture = (ResultFuture) this.target;
            if (!empty) {
                resultFuture.complete(identifier);
            } else {
                resultFuture.fail(new Exception());
            }
            break;
        // Ids 17 and 18 both close the connector's resources, and ids 19 and 20 both disconnect
        // the client.
        case 17:
            ((ServiceConnector) this.target).closeResources();
            break;
        case 18:
            ((ServiceConnector) this.target).closeResources();
            break;
        case 19:
            ((ConnectionClient) this.target).disconnect();
            break;
        case 20:
            ((ConnectionClient) this.target).disconnect();
            break;
        case 21:
            OfflineAdTracker offlineAdTracker = (OfflineAdTracker) this.target;
            synchronized (offlineAdTracker) {
                offlineAdTracker.clock.getClass();
                // Elapsed realtime is monotonic; for example, a current time of 50000 with a last
                // load at 42000 stores 8000 ms.
                offlineAdTracker.lastTrackTime = SystemClock.elapsedRealtime() - offlineAdTracker.lastLoadTime;
            }
            break;
        case 22:
            AdController adController = (AdController) this.target;
            Object extra = adController.extra;
            ExecutorHolder4.execute((AdRequest) adController.request, (AdConfig2) adController.config, (AdInfoHolder) adController.infoHolder);
            break;
        case 23:
            AdStatusListener adStatusListener = (AdStatusListener) this.target;
            synchronized (adStatusListener) {
                // Status 3 is sent with a decoded message while the listener's lock is held.
                adStatusListener.notifyStatus(3, StringDecoder.decode(-693628628367413L));
            }
            break;
        case 24:
            Throwable th = (Throwable) this.target;
            ConfigFlag configFlag7 = AppConfig.directExceptionReporting;
            // This option chooses between writing the throwable to the log file and reporting it
            // as an exception.
            if (((Boolean) SharedDefaults.INSTANCE.options.get(configFlag7)).booleanValue()) {
                AppGlobals.instance.runtimeState.logToFile(StringDecoder.decode(-1004451116611637L), th);
            } else {
                AppGlobals.instance.runtimeState.reportException(StringDecoder.decode(-1004622915303477L), th);
            }
            break;
        case 25:
            AdLoadRequest adLoadRequest = (AdLoadRequest) this.target;
            adLoadRequest.getClass();
            // Jobs 25, 27 and 28 each pass an error built by buildError(6, null, null) to their
            // listener or dispatcher.
            adLoadRequest.listener.onAdFailedToLoad(AtomicHelper.buildError(6, null, null));
            break;
        case 26:
            ((AdEventDispatcher) this.target).dispose();
            break;
        case 27:
            AdLoader5 adLoader5 = (AdLoader5) this.target;
            adLoader5.getClass();
            adLoader5.dispatcher.onResult2(AtomicHelper.buildError(6, null, null));
            break;
        case 28:
            AdLoadSession adLoadSession = (AdLoadSession) this.target;
            adLoadSession.getClass();
            adLoadSession.listener.onAdFailedToLoad(AtomicHelper.buildError(6, null, null));
            break;
        // Any id outside 0 to 28 lands here and needs a CallbackRelay target.
        default:
            ((CallbackRelay) this.target).relay();
            break;
        }
    }
}

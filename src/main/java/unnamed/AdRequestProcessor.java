/*
 * Turns a loaded ad response into a future for the ad result. It first copies optional extras and
 * platform info into the shared request info, records the response header on adItems, and can
 * reject a response by its status before it rebuilds the ad item list from the response's configs.
 * It then registers a ResponseNotifier on the pending set and picks one of two paths by cacheTtl.
 * Above 1, the shared AdContext2 loads the configs one at a time under its lock. Otherwise a chain
 * of tasks starts from a failed future and adds one fallback step for each config that has an
 * eligible adapter. Flags are read from SharedDefaults.instance on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every collaborator is injected and final. The processor's only effects are what it writes into
 * adItems, requestInfo, adContext and offlineTracker and the listeners it registers.
 */
public final class AdRequestProcessor implements JsonConverter3 {
    public final ManagedExecutorService executorService;
    public final AdapterRegistry adapterRegistry;
    public final OfflineAdTracker offlineTracker;
    public final UrlBuilder urlBuilder;
    public final EventDispatcher eventDispatcher;
    public final ScheduledExecutorService scheduledExecutor;
    public final AdItemCollection adItems;
    public final AdContext2 adContext;
    public final PendingSet pendingSet;
    public final RequestBatch requestBatch;
    public final RequestInfoBuilder requestInfo;
    public final Context context;
    public final SetExecutor setExecutor;

    public AdRequestProcessor(Context context, SetExecutor setExecutor, OfflineAdTracker offlineTracker, PendingSet pendingSet, UrlBuilder urlBuilder, EventDispatcher eventDispatcher, AdapterRegistry adapterRegistry, ManagedExecutorService executorService, ScheduledExecutorService scheduledExecutor, AdItemCollection adItems, RequestBatch requestBatch, AdContext2 adContext, RequestInfoBuilder requestInfo) {
        this.context = context;
        this.setExecutor = setExecutor;
        this.offlineTracker = offlineTracker;
        this.pendingSet = pendingSet;
        this.urlBuilder = urlBuilder;
        this.eventDispatcher = eventDispatcher;
        this.adapterRegistry = adapterRegistry;
        this.executorService = executorService;
        this.scheduledExecutor = scheduledExecutor;
        this.adItems = adItems;
        this.requestBatch = requestBatch;
        this.adContext = adContext;
        this.requestInfo = requestInfo;
    }

    @Override
    public final ListenableFuture convert(Object o) {
        AdRequest adRequest = (AdRequest) o;
        ConfigFlag copyExtras = FlagKeys.COPY_REQUEST_EXTRAS;
        SharedDefaults store = SharedDefaults.instance;
        // Extras are copied only when the flag is on and both the payload and its extras bundle
        // are non-null; putAll overwrites keys that are already present.
        if ((Boolean) store.flags.get(copyExtras)) {
            AdInfoParcel parcel = (AdInfoParcel) adRequest.response.payload;
            if (parcel != null) {
                Bundle requestExtras = parcel.requestExtras;
                if (requestExtras != null) {
                    this.requestInfo.extras.putAll(requestExtras);
                }
            }
        }
        ConfigFlag addPlatformInfo = FlagKeys.ADD_PLATFORM_INFO;
        if ((Boolean) store.flags.get(addPlatformInfo)) {
            Bundle extras = this.requestInfo.extras;
            String key = SignalKey.PLATFORM_INFO.key;
            StringHelper.putSignal(AppGlobals.instance.deviceInfo, extras, key);
        }
        // The message is built before the status check so that the same text can go into the early
        // failure.
        String message = describeResponse(adRequest);
        // The header is stored before any early return, so a rejected response still becomes the
        // current request.
        this.adItems.currentRequest = (AdResponseConfig) adRequest.response.target;
        ConfigFlag failOnError = FlagKeys.FAIL_ON_ERROR_STATUS;
        if ((Boolean) store.flags.get(failOnError)) {
            int status = ((AdResponseConfig) adRequest.response.target).durationSeconds;
            // Zero means no status and passes. Any other value outside 200 to 299 fails with code
            // 3, so 204 passes while 302 and 500 fail. The early return skips both the list
            // rebuild and the ResponseNotifier registration.
            if (status != 0 && (status < 200 || status >= 300)) {
                return StringDecoder.immediateFailedFuture(new AdLoadException(3, message));
            }
        }
        AdResponseConfig header = (AdResponseConfig) adRequest.response.target;
        ConfigFlag reorder = FlagKeys.REORDER_BY_DEBUG_INFO;
        // The labelled block lets the debugInfo branch skip the default append loop once it has
        // handled the list itself.
        insertion: {
            if ((Boolean) store.flags.get(reorder)) {
                String debugInfo = header.debugInfo;
                if (!TextUtils.isEmpty(debugInfo)) {
                    // The new configs take the place of the entry stored under this key
                    AdItemCollection items = this.adItems;
                    List configs = (List) adRequest.response.sources;
                    // Under the collection's lock, the new configs go in from the old entry's
                    // position, in order. An old entry at index 2 with three new configs puts them
                    // at indexes 2, 3 and 4.
                    synchronized (items) {
                        if (items.adMap.containsKey(debugInfo)) {
                            ParcelableState state = (ParcelableState) items.adMap.get(debugInfo);
                            int index = items.itemList.indexOf(state);
                            try {
                                // A removal that throws IndexOutOfBoundsException is reported
                                // rather than propagated, and the map entry is still dropped.
                                items.itemList.remove(index);
                            } catch (IndexOutOfBoundsException e) {
                                String errorMessage = StringDecoder.decode(-634413914257461L);
                                AppGlobals.instance.errorReporter.report(errorMessage, e);
                            }
                            items.adMap.remove(debugInfo);
                            for (AdConfig2 config : (List<AdConfig2>) configs) {
                                items.insertItem(config, index);
                                index++;
                            }
                        }
                        // The branch breaks out whether or not the key was present, so with the
                        // flag on and a non-empty debugInfo that is unknown, no configs are added
                        // at all.
                        break insertion;
                    }
                }
            }
            // In the default path each config is appended at the end of the list. Only configs
            // where no impression URL maps to an eligible adapter reach updateItem below.
            configLoop: for (AdConfig2 config : (List<AdConfig2>) adRequest.response.sources) {
                AdItemCollection items = this.adItems;
                items.insertItem(config, items.itemList.size());
                for (String url : (List<String>) config.impressionUrls) {
                    AdapterHandler handler = this.adapterRegistry.getAdapter(config.adFormat, url);
                    if (handler != null && handler.isEligible(adRequest, config)) {
                        // One eligible adapter is enough. The labelled continue skips updateItem
                        // for this config.
                        continue configLoop;
                    }
                }
                this.adItems.updateItem(config, 0L, AtomicHelper.create(1, null, null), false);
            }
        }
        ByteAccessor listeners = this.pendingSet;
        EventDispatcher dispatcher = this.eventDispatcher;
        UrlBuilder builder = this.urlBuilder;
        // The notifier is registered on both paths below, before the result is built.
        listeners.addListener(new ResponseNotifier(adRequest, dispatcher, builder), this.executorService);
        ListenableFuture result;
        // A cacheTtl above 1 takes the AdContext2 path. A cacheTtl of 1, 0 or less builds the
        // fallback chain.
        if (((AdResponseConfig) adRequest.response.target).cacheTtl > 1) {
            AdContext2 context = this.adContext;
            synchronized (context) {
                // The started flag is set only once per AdContext2. The first call loads the
                // configs, and later calls skip loading and return the same resultFuture.
                if (!((AtomicBoolean) context.started).getAndSet(true)) {
                    // An empty source list fails the shared future with code 3 and the described
                    // message.
                    if (((List) adRequest.response.sources).isEmpty()) {
                        ((AdResultFuture) context.resultFuture).setException(new AdLoadException(3, describeResponse(adRequest)));
                    } else {
                        context.currentRequest = adRequest;
                        OfflineAdTracker tracker = (OfflineAdTracker) context.offlineTracker;
                        AdResultFuture resultFuture = (AdResultFuture) context.resultFuture;
                        // The current request is set before the iterator is built. restoreAll runs
                        // before any config loads, and next() is then called until it returns
                        // null, loading each config in turn while the lock is held.
                        context.configIterator = new ConfigIterator(adRequest, tracker, resultFuture);
                        ((OfflineAdTracker) context.offlineTracker).restoreAll((List) adRequest.response.sources);
                        for (AdConfig2 config = ((ConfigIterator) context.configIterator).next(); config != null; config = ((ConfigIterator) context.configIterator).next()) {
                            context.loadConfig(config);
                        }
                    }
                }
                result = (AdResultFuture) context.resultFuture;
            }
        } else {
            String failureMessage = describeResponse(adRequest);
            SetExecutor executor = this.setExecutor;
            TaskStage stage = TaskStage.INITIAL;
            // The chain starts from an already failed future. With no eligible config, the result
            // therefore fails with code 3 and the described message.
            ListenableFuture failed = StringDecoder.immediateFailedFuture(new AdLoadException(3, failureMessage));
            ChainedTask task = new TaskBuilder(executor, stage, null, SetExecutor.NO_INPUT, Collections.emptyList(), failed).build();
            result = task;
            OfflineAdTracker tracker = this.offlineTracker;
            synchronized (tracker) {
                // Calling getClass on the clock throws NullPointerException early if the clock is
                // null; the load time is then stamped under the tracker's lock.
                tracker.clock.getClass();
                tracker.lastLoadTime = SystemClock.elapsedRealtime();
            }
            // The index counts every config, eligible or not, and becomes part of each step's
            // name.
            int index = 0;
            for (AdConfig2 config : (List<AdConfig2>) adRequest.response.sources) {
                for (String url : (List<String>) config.impressionUrls) {
                    AdapterHandler handler = this.adapterRegistry.getAdapter(config.adFormat, url);
                    if (handler == null || !handler.isEligible(adRequest, config)) {
                        continue;
                    }
                    // Each new step takes the current end of the chain as its input and then
                    // becomes the new end, so steps follow source order. Eligible configs at
                    // indexes 0 and 2 give three tasks: the failed start, then step 0, then step
                    // 2.
                    TaskBuilder next = this.setExecutor.newTask(result, TaskStage.ADAPTER);
                    StringBuilder nameBuilder = new StringBuilder();
                    StringHelpers.appendInt(-645198577137717L, nameBuilder, index);
                    String name = StringHelpers.appendStringAndBuild(-645263001647157L, nameBuilder, url);
                    SetExecutor owner = next.owner;
                    Object nextStage = next.stage;
                    ListenableFuture input = next.input;
                    List steps = next.listeners;
                    ListenableFuture future = next.future;
                    FallbackFunction fallback = new FallbackFunction(this, config, adRequest, handler, 5);
                    // The built task copies owner, stage, input and listeners from next. Its
                    // future is replaced by one that hands Throwable failures of next.future to a
                    // FallbackFunction, run on the owner's executor.
                    task = new TaskBuilder(owner, nextStage, name, input, steps, StringDecoder.catching(future, Throwable.class, fallback, owner.executor)).build();
                    result = task;
                    // Only the first eligible URL of a config adds a step; the break moves on to
                    // the next config.
                    break;
                }
                index++;
            }
            OfflineAdTracker finishedTracker = this.offlineTracker;
            Objects.requireNonNull(finishedTracker);
            // The tracker's TaskRunnable is attached to the last built task, which is the start
            // task when nothing was eligible.
            task.addListener(new TaskRunnable(finishedTracker, 21), this.executorService);
        }
        return result;
    }

    /**
     * Builds the failure text. The flag chooses a default, a nonzero status replaces it with
     * status-specific text, and a non-null mediation object overrides everything with its
     * threadName.
     */
    public static String describeResponse(AdRequest adRequest) {
        ConfigFlag flagKey = FlagKeys.ALTERNATE_DEFAULT_MESSAGE;
        SharedDefaults store = SharedDefaults.instance;
        // When the flag is off, the first decoded text is used.
        String message = true != ((Boolean) store.flags.get(flagKey)).booleanValue() ? StringDecoder.decode(-645271591581749L) : StringDecoder.decode(-643587964401717L);
        int status = ((AdResponseConfig) adRequest.response.target).durationSeconds;
        if (status != 0) {
            if (status >= 200 && status < 300) {
                // For a status from 200 to 299 the default is replaced unless
                // DEFAULT_MESSAGE_FOR_SUCCESS_STATUS is on.
                if (!((Boolean) store.flags.get(FlagKeys.DEFAULT_MESSAGE_FOR_SUCCESS_STATUS)).booleanValue()) {
                    message = StringDecoder.decode(-645331721123893L);
                }
            } else if (status < 300 || status >= 400) {
                message = StringHelpers.appendIntAndBuild(-645082613020725L, new StringBuilder(), status);
            } else {
                message = StringDecoder.decode(-645370375829557L);
            }
        }
        HandlerFactory2 features = ((AdResponseConfig) adRequest.response.target).mediation;
        // A non-null mediation object returns its threadName and ignores the message built above.
        if (features != null) {
            return features.threadName;
        }
        return message;
    }
}

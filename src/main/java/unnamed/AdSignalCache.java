/*
 * Keeps one SignalEntry per boolean rewarded key and queues callers waiting for one. startFetch
 * creates the key's waiting list and submits a fetch task. fetchSignals builds an ad request and a
 * callback that carries this cache, a retry count and the delivered state. cacheSignal stores a
 * new entry, schedules the next fetchSignals for that key, and passes the new signal to each
 * queued waiter through deliver, which completes the waiter's callback and logs timing.
 * cacheSignal, requestSignal and fetchSignals lock on this object; startFetch and deliver do not.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSignalCache {
    public final HashMap cachedSignals;
    public final Context context;
    public final DiagnosticsReporter eventLogger;
    public final HashMap pendingRequests;
    public final ManagedExecutorService executor;

    public AdSignalCache(Context context, DiagnosticsReporter logger, ManagedExecutorService cacheExecutor) {
        this.cachedSignals = new HashMap<>();
        this.pendingRequests = new HashMap<>();
        this.context = context;
        this.eventLogger = logger;
        this.executor = cacheExecutor;
    }

    public final synchronized void cacheSignal(boolean rewarded, SignalEntry signal) {
        HashMap signals = this.cachedSignals;
        Boolean key = rewarded;
        SignalEntry current = (SignalEntry) signals.get(key);
        if (current != null) {
            long now = System.currentTimeMillis();
            boolean expired = current.expiresAt <= now;

            // An existing entry is replaced when it has expired, when it holds no query info, or
            // when the new one has query info. A failed new signal therefore never displaces a
            // still-valid successful one.
            if (expired || current.queryInfo == null || signal.queryInfo != null) {
                this.cachedSignals.put(key, signal);
            }
        } else {
            this.cachedSignals.put(key, signal);
        }

        Integer delay;
        // A successful signal waits the refresh interval before the next fetch. A failed one waits
        // the retry interval, and the next fetch is marked as a retry.
        if (signal.queryInfo != null) {
            ConfigFlag flag = FlagKeys.signalRefreshSeconds;
            SharedDefaults defaults = SharedDefaults.INSTANCE;
            delay = (Integer) defaults.options.get(flag);
        } else {
            ConfigFlag flag = FlagKeys.signalRetrySeconds;
            SharedDefaults defaults = SharedDefaults.INSTANCE;
            delay = (Integer) defaults.options.get(flag);
        }

        int delaySeconds = delay;
        boolean failed = signal.queryInfo == null;
        ExecutorHolder.scheduler.schedule(() -> {
            this.fetchSignals(rewarded, failed);
        }, delaySeconds, TimeUnit.SECONDS);
        List pending = (List) this.pendingRequests.get(key);
        // The waiting list is swapped for an empty one before delivery, so the key stays present
        // and startFetch won't submit another fetch for it. Waiters get the new signal even when
        // the cached entry was kept.
        this.pendingRequests.put(key, new ArrayList<>());
        if (pending != null) {
            for (Pair pair : (List<Pair>) pending) {
                this.deliver(signal, pair, false);
            }
        }

    }

    public final synchronized void requestSignal(Object request, QueryCallback callback) {
        Long requestTime = System.currentTimeMillis();
        Pair pair = new Pair<>(callback, requestTime);
        // The pair holds the callback and the request time, which deliver later reads as a
        // QueryInfoCallback and a Long.
        TaskRunnable3 task = new TaskRunnable3(this, request, pair, 19);
        ExecutorHolder.cpuExecutor.execute(task);
    }

    public final void startFetch(boolean rewarded) {
        HashMap pending = this.pendingRequests;
        Boolean key = rewarded;
        // Only the first call for a key submits a fetch. This class never removes a key, so later
        // refreshes come from the timer in cacheSignal.
        if (!pending.containsKey(key)) {
            pending.put(key, new ArrayList<>());
            DeferredTask2 task = new DeferredTask2(this, rewarded, 2);
            ((Executor2) this.executor).submit(task);
        }

    }

    public final void deliver(SignalEntry signal, Pair request, boolean fromCache) {
        AtomicBoolean delivered = signal.delivered;
        boolean hasQueryInfo = true;
        // The entry is marked delivered before the callback runs, and fetchSignals passes this
        // flag to the next callback.
        delivered.set(true);
        QueryInfo queryInfo = signal.queryInfo;
        if (queryInfo != null) {
            ((QueryInfoCallback) request.first).onSuccess(queryInfo);
        } else {
            ((QueryInfoCallback) request.first).onError(signal.errorMessage);
        }

        Pair pair1 = new Pair<>(StringDecoder.decode(-240002772498485L), StringDecoder.decode(-240015657400373L));
        String formatName = FeatureFlags.QUERY_INFO_FORMAT.name();
        Pair pair2 = new Pair<>(StringDecoder.decode(-240050017138741L), formatName);
        Pair pair3 = new Pair<>(StringDecoder.decode(-240092966811701L), Integer.toString(6));
        Pair pair4 = new Pair<>(StringDecoder.decode(-240118736615477L), StringDecoder.decode(-240140211451957L));
        // Latency since requestSignal: a request at 1000 delivered at 1350 gives "350".
        long elapsed = System.currentTimeMillis() - (Long) request.second;
        Pair pair5 = new Pair<>(StringDecoder.decode(-240161686288437L), Long.toString(elapsed));
        String fromCacheValue = Boolean.toString(fromCache);
        Pair pair6 = new Pair<>(StringDecoder.decode(-240191751059509L), fromCacheValue);
        if (queryInfo == null) {
            hasQueryInfo = false;
        }

        Pair[] pairs = new Pair[7];
        pairs[0] = pair1;
        pairs[1] = pair2;
        pairs[2] = pair3;
        pairs[3] = pair4;
        pairs[4] = pair5;
        pairs[5] = pair6;
        pairs[6] = new Pair<>(StringDecoder.decode(-240221815830581L), Boolean.toString(hasQueryInfo));
        String eventName = StringDecoder.decode(-239706419755061L);
        MiscUtils.dispatchAsyncEvent(this.eventLogger, eventName, pairs);
    }

    public final synchronized void fetchSignals(boolean rewarded, boolean retry) {
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(-239732189558837L), StringDecoder.decode(-239800909035573L));
        extras.putBoolean(StringDecoder.decode(-239873923479605L), rewarded);
        Boolean key = rewarded;
        SignalEntry entry = (SignalEntry) this.cachedSignals.get(key);
        // The retry count grows only on a retry with an existing entry, so 2 becomes 3. A
        // non-retry fetch or an empty slot resets it to 0.
        int retryCount = retry && entry != null ? entry.retryCount + 1 : 0;

        SignalEntry current = (SignalEntry) this.cachedSignals.get(key);
        // Null when no entry is cached, otherwise whether that entry has been delivered.
        Boolean delivered = current == null ? null : Boolean.valueOf(current.delivered.get());

        AdSignalEvent callback = new AdSignalEvent(this, rewarded, retryCount, delivered, this.eventLogger);
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.a(extras);
        AdSignal request = new AdSignal(builder);
        ConfigFlag flag = FlagKeys.backgroundQueryGeneration;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        // With the background flag on, the query runs as a task on executor; otherwise it runs on
        // the calling thread while this lock is held.
        if ((Boolean) defaults.options.get(flag)) {
            TaskCallable2 task = new TaskCallable2(this, request, callback, 7);
            ((Executor2) this.executor).submit(task);
        } else {
            QueryInfo.a(this.context, FeatureFlags.QUERY_INFO_FORMAT, request, callback);
        }

    }
}

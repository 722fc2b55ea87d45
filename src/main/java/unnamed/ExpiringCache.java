/*
 * Caches the delegate's request future, with a deadline, in cachedValue. fetch reads
 * CACHE_REFRESH_MODE on every call to choose a mode. In the default mode, a cached entry is reused
 * until its deadline passes, then replaced with a fresh fetch. In refresh mode, the first call may
 * schedule a StageRunnable every ttlMillis, and an empty cache is filled under the instance lock.
 * When no scheduled refresh exists, an expired entry is replaced, and the old future may be
 * returned and reported. getSourceId simply forwards to the delegate.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches the delegate's result for {@link #ttlMillis}; in the flagged mode it can also
 * refresh the value on a fixed schedule.
 */
public final class ExpiringCache implements ResultSource {

    /**
     * Compared against SystemClock.elapsedRealtime, so device sleep counts toward expiry while
     * wall-clock changes do not.
     */
    public final AtomicReference<DeadlineTask> cachedValue = new AtomicReference<>();

    public final AdContext3 expiryPolicy;

    public final SignalSource delegate;

    public final long ttlMillis;

    public final ManagedExecutorService refreshHandler;

    public final ClientSource eventBuilderFactory;

    /**
     * Flips from FALSE to TRUE at most once, so each instance schedules at most one periodic
     * refresh.
     */
    public final AtomicReference<Boolean> refreshScheduled;

    public ExpiringCache(
            SignalSource delegate,
            long ttlMillis,
            AdContext3 expiryPolicy,
            ManagedExecutorService refreshHandler,
            ClientSource eventBuilderFactory
    ) {
        this.expiryPolicy = expiryPolicy;
        this.delegate = delegate;
        this.ttlMillis = ttlMillis;
        this.refreshHandler = refreshHandler;
        this.eventBuilderFactory = eventBuilderFactory;
        this.refreshScheduled = new AtomicReference<>(Boolean.FALSE);
    }

    @Override
    public final int getSourceId() {
        return this.delegate.getSourceId();
    }

    @Override
    public final Future2 fetch() {
        DeadlineTask currentCached;
        if (!(Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CACHE_REFRESH_MODE)) {
            currentCached = this.cachedValue.get();
            if (currentCached != null) {
                long elapsed = SystemClock.elapsedRealtime();
                // A deadline equal to now still counts as fresh. With deadline 5000, a call at
                // 4999 or 5000 reuses the entry and a call at 5001 fetches again.
                if (currentCached.deadline >= elapsed) {
                    return currentCached.request;
                }
            }
            currentCached = new DeadlineTask(this.delegate.fetch(), this.ttlMillis, this.expiryPolicy);
            this.cachedValue.set(currentCached);
        } else {
            if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CACHE_SCHEDULE_REFRESH)
                    && !this.refreshScheduled.getAndSet(Boolean.TRUE)) {
                ScheduledThreadPoolExecutor refreshService = ExecutorHolder.scheduler;
                final Runnable refreshTask = new StageRunnable(this, 0);
                long delay = this.ttlMillis;
                // The first run comes after one ttlMillis, and each later run starts ttlMillis
                // after the previous one ends. A ttlMillis of zero or less makes
                // scheduleWithFixedDelay throw IllegalArgumentException.
                refreshService.scheduleWithFixedDelay(refreshTask, delay, delay, TimeUnit.MILLISECONDS);
            }
            // The lock stops two callers that both see an empty cache from each fetching from the
            // delegate.
            synchronized (this) {
                currentCached = this.cachedValue.get();
                if (currentCached == null) {
                    Future2 fresh = this.delegate.fetch();
                    this.cachedValue.set(new DeadlineTask(fresh, this.ttlMillis, this.expiryPolicy));
                    return fresh;
                }
            }
            // While the scheduled refresh runs, the cached value is returned unchanged
            if (!this.refreshScheduled.get()) {
                long elapsed = SystemClock.elapsedRealtime();
                if (currentCached.deadline < elapsed) {
                    Future2 stale = currentCached.request;
                    currentCached = new DeadlineTask(this.delegate.fetch(), this.ttlMillis, this.expiryPolicy);
                    this.cachedValue.set(currentCached);
                    // With the option on, the caller gets the expired future while the cache
                    // already holds the new one. Otherwise the new future is returned below.
                    if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CACHE_RETURN_STALE)) {
                        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CACHE_LOG_STALE)) {
                            RequestBuilder4 builder = this.eventBuilderFactory.createBuilder();
                            builder.addParam(StringDecoder.decode(-683234807511093L),
                                    StringDecoder.decode(-683264872282165L));
                            // The report carries the delegate's source id, so stale returns can be
                            // told apart by source.
                            String count = String.valueOf(this.delegate.getSourceId());
                            builder.addParam(StringDecoder.decode(-683282052151349L), count);
                            builder.report();
                        }
                        return stale;
                    }
                }
            }
        }
        return currentCached.request;
    }
}

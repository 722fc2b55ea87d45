/*
 * The constructor used picks the mode. With a loader set, run only aborts that loader; otherwise
 * it checks the request's future under the shared lock and records a timeout if the future is
 * still pending.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Marks a pending request as timed out if its future is still not done when this runs, or
 * aborts an AdLoader's load when its timeout strikes.
 */
public final class TimeoutRunnable implements Runnable {
    public final AppStartupTracker owner;
    /**
     * The future check and all the timeout bookkeeping happen under this lock, so they act as one
     * step against other code that locks on it.
     */
    public final Object lock;
    public final SettableFuture future;
    public final String requestId;
    /**
     * Taken on the SystemClock.elapsedRealtime clock, since run subtracts it from that clock.
     */
    public final long startTime;
    public final SignalHolder request;
    /** The loader a load timeout aborts, with reason; null for a pending request's timeout. */
    public final AdLoader loader;
    public final int reason;

    public TimeoutRunnable(long startTime, Object lock, String requestId, SettableFuture future, AppStartupTracker owner, SignalHolder request) {
        this.loader = null;
        this.reason = 0;
        this.owner = owner;
        this.lock = lock;
        this.future = future;
        this.requestId = requestId;
        this.startTime = startTime;
        this.request = request;
    }

    public TimeoutRunnable(AdLoader loader, int reason) {
        this.loader = loader;
        this.reason = reason;
        this.owner = null;
        this.lock = null;
        this.future = null;
        this.requestId = null;
        this.startTime = 0L;
        this.request = null;
    }

    @Override
    public final void run() {
        if (this.loader != null) {
            this.loader.abort(this.reason);
            return;
        }
        AppStartupTracker owner = this.owner;
        Object lock = this.lock;
        SettableFuture future = this.future;
        String requestId = this.requestId;
        long startTime = this.startTime;
        SignalHolder request = this.request;
        synchronized (lock) {
            // A future that is already done is left alone, so a late timeout records nothing.
            if (!future.future.isDone()) {
                String status = StringDecoder.decode(-630355170162741L);
                // Milliseconds narrowed to int; example: start 1000 and now 3500 give 2500.
                int elapsed = (int) (SystemClock.elapsedRealtime() - startTime);
                owner.recordEntry(requestId, elapsed, status, false);
                owner.statusRecorder.record(requestId, StringDecoder.decode(-630393824868405L));
                owner.statusReporter.report(requestId, StringDecoder.decode(-630428184606773L));
                EventQueue queue = owner.eventQueue;
                // The request is given its error and unflagged before it is built, and the event
                // is queued before the future is set.
                request.setError(StringDecoder.decode(-630462544345141L));
                request.setFlagged(false);
                AdResponseSnapshot event = request.build();
                queue.enqueue(event);
                // Completing the future with FALSE makes any later run of this task skip the
                // block.
                future.set(Boolean.FALSE);
            }
        }
    }
}

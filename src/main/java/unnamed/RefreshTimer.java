package unnamed;

import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The two timers of an ad view: the first tells the listeners to refresh (event 28), the second
 * that the delay has passed (event 29). Deadlines are read from clock; while paused, the time left
 * on each timer is kept to schedule it again on resume.
 */
public final class RefreshTimer extends ByteAccessor {
    public final ScheduledExecutorService scheduler;
    public final AdContext3 clock;
    public boolean paused;
    public Future firstFuture;
    public Future secondFuture;
    public long firstDeadline;
    public long secondDeadline;
    public long firstRemaining = -1L;
    public long secondRemaining = -1L;

    public RefreshTimer(ScheduledExecutorService scheduler, AdContext3 clock) {
        super(Collections.emptySet());
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /** Starts the refresh timer; a delay of zero or less leaves it unset. */
    public synchronized void schedule(long delayMillis) {
        if (delayMillis > 0L) {
            scheduleFirst(delayMillis);
        }
    }

    /** Starts the delay timer; a delay of zero or less leaves it unset. */
    public synchronized void setInterval(long delayMillis) {
        if (delayMillis > 0L) {
            scheduleSecond(delayMillis);
        }
    }

    public synchronized void scheduleFirst(long delayMillis) {
        if (this.firstFuture != null) {
            this.firstFuture.cancel(false);
        }
        this.firstDeadline = this.clock.elapsedRealtime() + delayMillis;
        this.firstFuture = this.scheduler.schedule(new WeakRunner(this, 0), delayMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void scheduleSecond(long delayMillis) {
        if (this.secondFuture != null) {
            this.secondFuture.cancel(false);
        }
        this.secondDeadline = this.clock.elapsedRealtime() + delayMillis;
        this.secondFuture = this.scheduler.schedule(new WeakRunner(this, 1), delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Cancels both timers and forgets what was left on them. */
    public synchronized void reset() {
        if (this.firstFuture != null) {
            this.firstFuture.cancel(false);
            this.firstFuture = null;
        }
        if (this.secondFuture != null) {
            this.secondFuture.cancel(false);
            this.secondFuture = null;
        }
        this.firstRemaining = -1L;
        this.secondRemaining = -1L;
    }
}

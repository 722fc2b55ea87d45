/*
 * Schedules timeouts on one shared linked list ordered by expiry time, with a sentinel head node
 * and a daemon watchdog thread created on first use. enter works out the expiry from the timeout,
 * the deadline or the smaller of the two, and links this node in. exit and cancelScheduled unlink
 * it, and report true when it was already gone because awaitTimeout had removed it. awaitTimeout
 * waits on the class monitor, so its caller must hold that lock, and enter must not run twice
 * without an exit between.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class WatchdogTimeout extends Timeout{
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60L);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static WatchdogTimeout head;
    public WatchdogTimeout next;
    public boolean inQueue;
    public long timeoutAt;

    // Returns head when the queue stayed empty for the whole idle period, null when woken early.
    public static WatchdogTimeout awaitTimeout() throws InterruptedException {
        WatchdogTimeout watchdogTimeout = head.next;
        if (watchdogTimeout == null) {
            long startNanos = System.nanoTime();
            WatchdogTimeout.class.wait(idleTimeoutMillis);
            return head.next == null && (System.nanoTime() - startNanos) >= idleTimeoutNanos ? head : null;
        }
        long waitNanos = watchdogTimeout.timeoutAt - System.nanoTime();
        if (waitNanos > 0L) {
            // Splits the remaining nanoseconds into the millis and nanos arguments of wait, so
            // 2,500,000 ns becomes wait(2, 500000). Returning null makes the caller check again,
            // since the first node may have changed while waiting.
            long millis = waitNanos / 1000000L;
            WatchdogTimeout.class.wait(millis, (int) (waitNanos - (1000000L * millis)));
            return null;
        }
        // Expired: the first node is unlinked here, so it is handed back only once.
        head.next = watchdogTimeout.next;
        watchdogTimeout.next = null;
        return watchdogTimeout;
    }

    public final void enter() {
        long timeout = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        if (this.inQueue) {
            throw new IllegalStateException(StringDecoder.decode(-5239254510729269L));
        }
        // With neither a timeout nor a deadline nothing is queued, and inQueue stays false.
        if (timeout != 0L || hasDeadline) {
            this.inQueue = true;
            synchronized (WatchdogTimeout.class) {
                // The sentinel head and the watchdog thread are created together, under the class
                // lock.
                if (head == null) {
                    head = new WatchdogTimeout();
                    WatchdogThread thread = new WatchdogThread(StringDecoder.decode(-5232103390181429L));
                    thread.setDaemon(true);
                    thread.start();
                }
                long now = System.nanoTime();
                // Example: a timeout of 5 s with a deadline 2 s away gives timeoutAt = now + 2 s.
                if (timeout != 0L && hasDeadline) {
                    long withDeadline = deadlineNanoTime() - now;
                    this.timeoutAt = now + Math.min(timeout, withDeadline);
                } else if (timeout != 0L) {
                    this.timeoutAt = now + timeout;
                } else {
                    if (!hasDeadline) {
                        throw new AssertionError();
                    }
                    this.timeoutAt = deadlineNanoTime();
                }
                // Walks past every node expiring no later than this one, so equal expiry times
                // keep their insertion order. Times are compared as differences from now.
                long waitingNanos = this.timeoutAt - now;
                WatchdogTimeout prev = head;
                while (true) {
                    WatchdogTimeout next = prev.next;
                    if (next == null || waitingNanos < next.timeoutAt - now) {
                        break;
                    } else {
                        prev = next;
                    }
                }
                this.next = prev.next;
                prev.next = this;
                // Only a new first node shortens the watchdog's wait, so only then is it woken.
                if (prev == head) {
                    WatchdogTimeout.class.notify();
                }
            }
        }
    }

    public final void exit(boolean throwOnTimeout) throws IOException {
        // Throws only when the node had already left the list and the caller asked for it. The
        // exception comes from newTimeoutException, which subclasses can override.
        if (cancelScheduled() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    public final boolean cancelScheduled() {
        if (!this.inQueue) {
            return false;
        }
        // Cleared before taking the lock, so a repeated call returns false at once.
        this.inQueue = false;
        synchronized (WatchdogTimeout.class) {
            WatchdogTimeout prev = head;
            // Finding the node means it was unlinked in time, so this returns false. Reaching the
            // end means awaitTimeout already removed it, which is reported as true.
            while (prev != null) {
                WatchdogTimeout next = prev.next;
                if (next == this) {
                    prev.next = this.next;
                    this.next = null;
                    return false;
                }
                prev = next;
            }
            return true;
        }
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException ioException = new InterruptedIOException(StringDecoder.decode(-5239349000009781L));
        if (cause != null) {
            ioException.initCause(cause);
        }
        return ioException;
    }

    public void timedOut() {
    }
}

/*
 * Pairs a pending request and its callback with an absolute deadline: the delay added to
 * SystemClock.elapsedRealtime(). A delay of 500 at an uptime of 10000 gives 10500.
 */
package unnamed;

import android.os.SystemClock;

public final class DeadlineTask {
    public final Future2 request;
    public final AdContext3 callback;
    public final long deadline;

    public DeadlineTask(Future2 future2, long delayMs, AdContext3 adContext3) {
        this.request = future2;
        this.callback = adContext3;
        adContext3.getClass();
        this.deadline = delayMs + SystemClock.elapsedRealtime();
    }
}

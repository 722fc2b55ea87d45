package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Gives each started piece of work a time limit: when it runs out, the work's listener is stopped
 * (see CancelTask). timerMap and listeners are keyed by work id and guarded by lock.
 */
public final class TaskTimer {
    /** The longest a piece of work may run under the alarm scheduler. */
    public static final long TIME_LIMIT_MILLIS = TimeUnit.MINUTES.toMillis(10L);

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final HashMap timerMap = new HashMap();
    public final HashMap listeners = new HashMap();
    public final Object lock = new Object();

    public final void startTimer(String workSpecId, TimeLimitListener listener) {
        synchronized (this.lock) {
            stopTimer(workSpecId);
            CancelTask task = new CancelTask(this, workSpecId);
            this.timerMap.put(workSpecId, task);
            this.listeners.put(workSpecId, listener);
            this.executor.schedule(task, TIME_LIMIT_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            if (this.timerMap.remove(workSpecId) != null) {
                this.listeners.remove(workSpecId);
            }
        }
    }
}

package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in the order given, on the backing executor. tasks holds the
 * waiting ones and is guarded by lock.
 */
public final class SerialTaskExecutor implements Executor {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    public final Object lock = new Object();
    public Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            // DispatchTask kind 9 runs the command and then calls finishTask.
            this.tasks.add(new DispatchTask(9, this, command));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /** Called when the running task ends: starts the next one, if any. */
    public final void finishTask() {
        synchronized (this.lock) {
            scheduleNext();
        }
    }

    private void scheduleNext() {
        this.active = (Runnable) this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Starts and stops pieces of work. runningWork maps each started id to its WorkerWrapper until it
 * ends; both it and listeners are guarded by lock.
 */
public final class WorkProcessor implements ExecutionListener {
    public static final int LOG_ID = 0;

    public final Context context;
    public final WorkDatabase database;
    public final Executor backgroundExecutor;
    public final Object lock = new Object();
    public final HashMap runningWork = new HashMap();
    public final ArrayList listeners = new ArrayList();

    public WorkProcessor(Context context, WorkDatabase database, Executor backgroundExecutor) {
        this.context = context;
        this.database = database;
        this.backgroundExecutor = backgroundExecutor;
    }

    public final void addExecutionListener(ExecutionListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    /** False when the work is already started. */
    public final boolean startWork(String workSpecId, Object runtimeExtras) {
        WorkerWrapper wrapper;
        synchronized (this.lock) {
            if (this.runningWork.containsKey(workSpecId)) {
                return false;
            }
            wrapper = new WorkerWrapper(this.context, workSpecId, this.database, this.backgroundExecutor, this);
            this.runningWork.put(workSpecId, wrapper);
        }
        this.backgroundExecutor.execute(wrapper);
        return true;
    }

    public final boolean enqueue(String workSpecId, Object runtimeExtras) {
        return startWork(workSpecId, runtimeExtras);
    }

    public final boolean isEnqueued(String workSpecId) {
        synchronized (this.lock) {
            return this.runningWork.containsKey(workSpecId);
        }
    }

    /** False when the work was not started here. */
    public final boolean stopWork(String workSpecId) {
        WorkerWrapper wrapper;
        synchronized (this.lock) {
            wrapper = (WorkerWrapper) this.runningWork.remove(workSpecId);
        }
        if (wrapper == null) {
            return false;
        }
        wrapper.interrupt();
        return true;
    }

    /** No work runs in a foreground service here, so this stops it like any other. */
    public final boolean stopForeground(String workSpecId) {
        return stopWork(workSpecId);
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        ArrayList snapshot;
        synchronized (this.lock) {
            this.runningWork.remove(workSpecId);
            snapshot = new ArrayList(this.listeners);
        }
        for (Object listener : snapshot) {
            ((ExecutionListener) listener).onExecuted(workSpecId, needsReschedule);
        }
    }
}

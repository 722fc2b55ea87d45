package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Runs one piece of work: looks up its spec, makes its worker and starts it (TaskRunnable3 kind 10),
 * then waits for the worker's result (kind 11) and reports the end to listener through cleanup.
 */
public final class WorkerWrapper implements Runnable {
    public static final int LOG_TAG = 0;

    public final Context context;
    public final String workSpecId;
    public final WorkDatabase database;
    public final Executor backgroundExecutor;
    public final ExecutionListener listener;
    public final WorkerInstantiator workerFactory = new WorkerInstantiator() {
    };
    public WorkSpec workSpec;
    public ListenableWorker workerImpl;
    public ListenableFuture result;
    /** The worker's result, once it has one. */
    public WorkResult factory;
    private boolean interrupted;

    public WorkerWrapper(Context context, String workSpecId, WorkDatabase database, Executor backgroundExecutor, ExecutionListener listener) {
        this.context = context;
        this.workSpecId = workSpecId;
        this.database = database;
        this.backgroundExecutor = backgroundExecutor;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.workSpec = this.database.workSpecDao().getWorkSpec(this.workSpecId);
        // Only enqueued work runs; anything else ends here without a rerun.
        if (this.workSpec == null || this.workSpec.state != ServiceRecord.ENQUEUED || this.interrupted) {
            this.listener.onExecuted(this.workSpecId, false);
            return;
        }
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(this.workSpecId),
                new Data(this.workSpec.input.values), this.backgroundExecutor, null, this.workerFactory);
        this.workerImpl = this.workerFactory.createWorker(this.context, this.workSpec.workerClassName, parameters);
        if (this.workerImpl == null) {
            this.database.workSpecDao().setState(ServiceRecord.FAILED, this.workSpecId);
            this.listener.onExecuted(this.workSpecId, false);
            return;
        }
        this.workerImpl.setUsed();
        this.database.workSpecDao().setState(ServiceRecord.RUNNING, this.workSpecId);
        Promise ready = new Promise();
        ready.set(null);
        Promise outcome = new Promise();
        new TaskRunnable3(ready, outcome, this, 10).run();
        outcome.addListener(new TaskRunnable3(outcome, this.workSpecId, this, 11), this.backgroundExecutor);
    }

    /** Stops the work: its worker's result is cancelled and it will not start. */
    public final void interrupt() {
        this.interrupted = true;
        ListenableFuture running = this.result;
        if (running != null) {
            running.cancel(true);
        }
    }

    /**
     * Stores how the work ended and tells the listener: no result (the worker threw or gave none)
     * or a failure ends it FAILED; a retry puts it back in the queue, after a backoff, and asks for
     * it to be scheduled again; any other result ends it SUCCEEDED.
     */
    public final void cleanup() {
        boolean retry = !this.interrupted && this.factory instanceof RetryResult;
        if (retry) {
            this.workSpec.runAttemptCount++;
            this.workSpec.periodStartTime = System.currentTimeMillis();
            this.database.workSpecDao().setState(ServiceRecord.ENQUEUED, this.workSpecId);
        } else if (!this.interrupted) {
            this.database.workSpecDao().setState(this.factory == null || this.factory instanceof FailureResult ? ServiceRecord.FAILED : ServiceRecord.SUCCEEDED, this.workSpecId);
        }
        this.listener.onExecuted(this.workSpecId, retry);
    }
}

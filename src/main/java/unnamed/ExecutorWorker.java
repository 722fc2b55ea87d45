/*
 * In onAllCompleted it submits its CombinedTask to that task's own executor, and interruptTask
 * passes interruption on to the task. A rejected submission is reported through setException on
 * the task's owner rather than thrown. releaseResources always drops the inputs but clears task
 * only for reason 1, and with task null both callbacks do nothing.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWorker extends WorkerBase {
    public CombinedTask task;

    @Override
    public final void releaseResources(int reason) {
        inputs = null;
        if (reason == 1) {
            this.task = null;
        }
    }

    @Override
    public final void collectValue(int targetState, Object token) {
    }

    @Override
    public final void interruptTask() {
        CombinedTask mainThreadCallback = this.task;
        if (mainThreadCallback != null) {
            mainThreadCallback.interrupt();
        }
    }

    @Override
    public final void onAllCompleted() {
        CombinedTask workerThreadCallback = this.task;
        if (workerThreadCallback != null) {
            try {
                workerThreadCallback.executor.execute(workerThreadCallback);
            } catch (RejectedExecutionException e) {
                workerThreadCallback.owner.setException(e);
            }
        }
    }

    public ExecutorWorker(final ImmutableCollectionBase workerArgs, final boolean resumeOnStart, final boolean waitOnStart) {
        super(workerArgs, resumeOnStart, waitOnStart);
    }
}

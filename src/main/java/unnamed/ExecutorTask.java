package unnamed;

/**
 * Kind 0 runs the retry directly. Any other kind re-posts an equivalent kind-0 task on the
 * controller's callback executor, so the retry runs there.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final AdLoadController controller;
    public final int position;
    public final int limit;
    /** Set only by the review dialog's constructor: the task state and the executor it moves to. */
    public final CancelableTask state;
    public final Executor2 executor;

    public ExecutorTask(AdLoadController adLoadController, int index, int batchSize, int kind) {
        this.kind = kind;
        this.controller = adLoadController;
        this.position = index;
        this.limit = batchSize;
        this.state = null;
        this.executor = null;
    }

    /**
     * For the review dialog's buttons: run hands state to executor as a TaskRunnable, action 6 for
     * kind 0 (review) and action 0 for any other kind (later).
     */
    public ExecutorTask(CancelableTask state, Executor2 executor, int kind) {
        this.kind = kind;
        this.controller = null;
        this.position = 0;
        this.limit = 0;
        this.state = state;
        this.executor = executor;
    }

    @Override
    public final void run() {
        if (this.state != null) {
            this.executor.execute(new TaskRunnable(this.state, this.kind == 0 ? 6 : 0));
            return;
        }
        switch (this.kind) {
            case 0: {
                // The retry gets position minus one; for example, position 3 retries index 2.
                int index = this.position - 1;
                this.controller.retryAfterLayout(index, this.limit);
                break;
            }
            default: {
                AdLoadController adLoadController = this.controller;
                ExecutorTask task = new ExecutorTask(adLoadController, this.position, this.limit, 0);
                adLoadController.callbackExecutor.execute(task);
                break;
            }
        }
    }
}

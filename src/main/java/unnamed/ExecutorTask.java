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

    public ExecutorTask(AdLoadController adLoadController, int index, int batchSize, int kind) {
        this.kind = kind;
        this.controller = adLoadController;
        this.position = index;
        this.limit = batchSize;
    }

    @Override
    public final void run() {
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

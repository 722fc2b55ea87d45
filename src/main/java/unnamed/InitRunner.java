package unnamed;

/**
 * The runner the SDK's set-up task is submitted to at start: kind 6 runs it on the managed
 * executor, for the background worker's context.
 */
public final class InitRunner {
    public final int kind;
    public final BackgroundWorker worker;
    public final ManagedExecutorService executor;

    public InitRunner(int kind, BackgroundWorker worker, ManagedExecutorService executor) {
        this.kind = kind;
        this.worker = worker;
        this.executor = executor;
    }

    public void submit(SetupTask task) {
        executor.execute(task);
    }
}

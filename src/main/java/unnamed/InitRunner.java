package unnamed;

/**
 * The runner the SDK's set-up task is submitted to at start. No set-up work is wired to it, so
 * submit throws; the caller logs that and goes on with the start.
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
        throw new IllegalStateException("InitRunner kind " + kind + " has no set-up task binding");
    }
}

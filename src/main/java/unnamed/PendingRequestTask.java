package unnamed;

/** A pending request and the executor it is handled on. */
public final class PendingRequestTask {
    public final PendingRequest request;
    public final TaskExecutor executor;

    public PendingRequestTask(PendingRequest request, TaskExecutor executor) {
        this.request = request;
        this.executor = executor;
    }
}

package unnamed;

/**
 * A future that may already be complete; the constants are completed with null. It is every one of
 * the names the listenable future goes by, so a completed future fits wherever one is expected.
 */
public interface CompletedFuture
        extends Future2, PendingFuture, AsyncResult, ObservableFuture, ChainedFuture, ListenableResult, ListenableFuture2 {
    CompletedFuture NULL_INSTANCE = of(null);
    CompletedFuture NULL_RESULT = NULL_INSTANCE;
    CompletedFuture DONE = NULL_INSTANCE;

    /** A future already completed with value. */
    static CompletedFuture of(Object value) {
        SettableResult result = new SettableResult();
        result.set(value);
        return result;
    }
}

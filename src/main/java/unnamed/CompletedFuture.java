package unnamed;

/**
 * A future that may already be complete; the constants are completed with null.
 */
public interface CompletedFuture extends ListenableFuture {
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

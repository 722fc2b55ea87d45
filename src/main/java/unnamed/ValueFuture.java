package unnamed;

/**
 * A future of one value, set once by its producer.
 */
public final class ValueFuture extends SettableFuture {
    /** The future to wait on; a value future waits on itself. */
    public ValueFuture obtainFuture() {
        return this;
    }
}

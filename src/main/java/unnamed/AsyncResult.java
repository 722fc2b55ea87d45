package unnamed;

/**
 * A result that arrives later; adds nothing to ListenableFuture.
 */
public interface AsyncResult extends ListenableFuture {
}

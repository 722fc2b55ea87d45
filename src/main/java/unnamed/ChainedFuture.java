package unnamed;

/**
 * A future derived from another by a chained step; adds nothing to ListenableFuture.
 */
public interface ChainedFuture extends ListenableFuture {
}

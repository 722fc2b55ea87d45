package unnamed;

/**
 * A result delivered through a listenable future; adds nothing to ListenableFuture.
 */
public interface ListenableResult extends ListenableFuture {
}

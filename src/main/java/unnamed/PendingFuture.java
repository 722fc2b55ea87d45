package unnamed;

/**
 * A listenable future that may still be pending; adds nothing to ListenableFuture.
 */
public interface PendingFuture extends ListenableFuture {
}

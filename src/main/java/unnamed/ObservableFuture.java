package unnamed;

/**
 * A future whose completion can be observed; adds nothing to ListenableFuture.
 */
public interface ObservableFuture extends ListenableFuture {
}

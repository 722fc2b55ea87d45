package unnamed;

/**
 * The listenable future under its short name; adds nothing to ListenableFuture.
 */
public interface kd extends ListenableFuture {
}

package unnamed;

/**
 * The listenable future under another name; adds nothing to AsyncResult.
 */
public interface ListenableFuture2 extends AsyncResult {
}

package unnamed;

/** A future held to be handed back once its input is checked. */
public interface FutureHolder extends ListenableFuture {
}

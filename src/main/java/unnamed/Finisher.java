package unnamed;

/** Collects the signals of a request; the future completes once every source has answered. */
public interface Finisher {
    ListenableFuture getSignals();
}

package unnamed;

/**
 * One source of request signals: a code naming it and an asynchronous fetch of its values.
 */
public interface SignalSource {
    int getRequestCode();

    ListenableFuture getSignals();
}

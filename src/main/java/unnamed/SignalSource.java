package unnamed;

/**
 * One source of request signals: a code naming it and an asynchronous fetch of its values.
 * getSourceId and fetch are the same two under the names a cache wrapping a source calls them by.
 */
public interface SignalSource {
    int getRequestCode();

    ListenableFuture getSignals();

    default int getSourceId() {
        return getRequestCode();
    }

    default Future2 fetch() {
        ListenableFuture signals = getSignals();
        return signals instanceof Future2 ? (Future2) signals : Wrapper3.wrap(signals);
    }
}

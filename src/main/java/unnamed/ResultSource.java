package unnamed;

/**
 * Produces a result as a future; getSourceId tells the sources apart in reports. It is a signal
 * source whose code and signals are these two.
 */
public interface ResultSource extends SignalSource {
    int getSourceId();

    Future2 fetch();

    default int getRequestCode() {
        return getSourceId();
    }

    default ListenableFuture getSignals() {
        return fetch();
    }

    default Future2 produce() {
        return fetch();
    }

    default Future2 get() {
        return fetch();
    }
}

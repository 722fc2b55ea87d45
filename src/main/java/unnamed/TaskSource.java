package unnamed;

/** Makes the task of one signal source; sources with a higher priority go first. */
public interface TaskSource extends SignalSource {
    int getPriority();

    AsyncResult createTask();

    /** A task source is a signal source whose code is its priority and whose signals its task. */
    @Override
    default int getRequestCode() {
        return getPriority();
    }

    @Override
    default ListenableFuture getSignals() {
        return createTask();
    }
}

package unnamed;

/**
 * Runs when a render task finishes and tells its CallbackDispatcher; kind says which runner
 * (6 the first, 7 the second) made the task.
 */
public final class DispatcherListener implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final int kind;

    public DispatcherListener(CallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.dispatcher.onSuccess(this.kind);
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** A listener with the executor its events are delivered on: a listener set's ExecutorSupplier. */
public final class ListenerEntry extends ExecutorSupplier {
    public final Object listener;

    public ListenerEntry(Object listener, Executor executor) {
        super(listener, executor);
        this.listener = listener;
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** A listener and the executor its callbacks run on. */
public final class ListenerPair {
    public final Object listener;
    public final Executor executor;

    public ListenerPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

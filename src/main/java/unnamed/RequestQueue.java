package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The requests of an ad session waiting for a response, guarded by the queue's own lock: items in
 * arrival order, state (2 once a response is being resolved) and an early result, if any.
 */
public final class RequestQueue {
    public final ArrayDeque items = new ArrayDeque();
    public int state;
    public PendingEntry pending;
    /** The loader whose requests these are, once it has taken the queue. */
    public final AtomicReference owner = new AtomicReference();
}

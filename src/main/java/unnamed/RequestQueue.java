package unnamed;

import java.util.ArrayDeque;

/**
 * The requests of an ad session waiting for a response, guarded by the queue's own lock: items in
 * arrival order, state (2 once a response is being resolved) and an early result, if any.
 */
public final class RequestQueue {
    public final ArrayDeque items = new ArrayDeque();
    public int state;
    public PendingEntry pending;
}

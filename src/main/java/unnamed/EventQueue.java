package unnamed;

import java.util.ArrayDeque;
import java.util.Set;

/**
 * A listener set that also keeps the event records handed to it, oldest first. flushed is set once
 * the stop event has gone out, so it is sent at most once.
 */
public class EventQueue extends BaseAdapter {
    public final ArrayDeque events = new ArrayDeque();
    public boolean flushed;

    public EventQueue(Set listeners) {
        super(listeners);
    }

    public final void dispatchEvent(ValueCallback3 action) {
        notifyListeners(action);
    }

    public final synchronized void enqueue(Object event) {
        events.add(event);
    }
}

package unnamed;

import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends playback events to its listeners, each with the session params it happened at.
 * eventWrappers holds the params of the last event of each kind; flush delivers queued events in
 * order.
 */
public final class EventCollector {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final SparseArray eventWrappers = new SparseArray();
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    public SessionParams current;

    /** The params for an event now. */
    public final SessionParams currentParams() {
        return this.current;
    }

    /** Queues event for every listener under eventFlag, then delivers everything queued. */
    public final void dispatch(SessionParams params, int eventFlag, ValueCallback3 event) {
        this.eventWrappers.put(eventFlag, params);
        for (Object listener : this.listeners) {
            this.queued.add(() -> event.accept(listener));
        }
        flush();
    }

    public final void flush() {
        Runnable next;
        while ((next = this.queued.poll()) != null) {
            next.run();
        }
    }
}

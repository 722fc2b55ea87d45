package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A set of listeners, each with the executor its events run on. The emitters of an ad's events
 * are sources of this kind: emit hands one event to every listener on that listener's executor.
 */
public class ListenerSource {
    private final Map<Object, Executor> listeners = new LinkedHashMap<>();

    public ListenerSource(Set<ListenerEntry> entries) {
        for (ListenerEntry entry : entries) {
            addListener(entry.listener, entry.executor);
        }
    }

    public final synchronized void addListener(Object listener, Executor executor) {
        this.listeners.put(listener, executor);
    }

    public final synchronized void emit(Consumer<Object> event) {
        for (Map.Entry<Object, Executor> entry : this.listeners.entrySet()) {
            Object listener = entry.getKey();
            entry.getValue().execute(() -> event.accept(listener));
        }
    }
}

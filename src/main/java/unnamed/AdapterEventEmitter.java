package unnamed;

import java.util.Set;

/** Tells its listeners of the adapter's own events. */
public final class AdapterEventEmitter extends ListenerSource {
    public AdapterEventEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

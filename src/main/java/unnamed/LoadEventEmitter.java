package unnamed;

import java.util.Set;

/** Tells its listeners of the outcome of the ad's load. */
public final class LoadEventEmitter extends ListenerSource {
    public LoadEventEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

package unnamed;

import java.util.Set;

/** Tells its listeners of the ad being closed. */
public final class ClosedEventEmitter extends ListenerSource {
    public ClosedEventEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

package unnamed;

import java.util.Set;

/** Tells its listeners of app events the ad sends. */
public final class AppEventEmitter extends ListenerSource {
    public AppEventEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

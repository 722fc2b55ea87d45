package unnamed;

import java.util.Set;

/** Tells its listeners of changes in the ad's visibility. */
public final class VisibilityEmitter extends ListenerSource {
    public VisibilityEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

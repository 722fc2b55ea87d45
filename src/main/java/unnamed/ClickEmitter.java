package unnamed;

import java.util.Set;

/** Tells its listeners of clicks on the ad. */
public final class ClickEmitter extends ListenerSource {
    public ClickEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

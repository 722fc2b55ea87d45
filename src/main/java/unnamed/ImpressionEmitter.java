package unnamed;

import java.util.Set;

/** Tells its listeners of the ad's impressions. */
public final class ImpressionEmitter extends ListenerSource {
    public ImpressionEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

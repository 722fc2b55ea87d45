package unnamed;

import java.util.Set;

/** Tells its listeners of the ad's video events. */
public final class VideoEventEmitter extends ListenerSource {
    public VideoEventEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

package unnamed;

import java.util.Set;

/** Tells its listeners of the ad being opened, closed or leaving the app. */
public final class AdEventEmitter extends ListenerSource {
    public AdEventEmitter(Set<ListenerEntry> entries) {
        super(entries);
    }
}

package unnamed;

import java.util.Iterator;
import java.util.List;

/** Hands out the configs of a response one by one; null once all are out or the load is done. */
public final class ConfigIterator {
    public final AdRequest request;
    public final OfflineAdTracker tracker;
    public final AdResultFuture result;
    public final Iterator configs;

    public ConfigIterator(AdRequest request, OfflineAdTracker tracker, AdResultFuture result) {
        this.request = request;
        this.tracker = tracker;
        this.result = result;
        this.configs = ((List) request.response.sources).iterator();
    }

    public final synchronized AdConfig2 next() {
        if (this.result.isDone() || !this.configs.hasNext()) {
            return null;
        }
        return (AdConfig2) this.configs.next();
    }
}

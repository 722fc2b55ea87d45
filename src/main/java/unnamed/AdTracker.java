package unnamed;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * Tracks an ad context's events against its clock, keeping what must outlive the process in cache.
 */
public final class AdTracker implements Listener {
    public final AdContext3 clock;
    public final PrefsStore cache;
    /** Guards signals: the pending requests not yet reported in a signal bundle. */
    public final Object lock = new Object();
    public final HashSet<PendingRequest2> signals = new HashSet<>();
    public final StatsSnapshot stats = new StatsSnapshot(ChromeVersions.INSTANCE);
    /** Its secondaryRef holds the availability text the bundle reports. */
    public final MultiDispatcher dispatcher = new MultiDispatcher();
    /** Items waiting for a bundle of their own; a bundle is built only while none wait. */
    public final LinkedList queue = new LinkedList();
    /** The version of the listener this tracker serves; read under lock, then state.lock. */
    public final ListenerState state = new ListenerState();
    /** Read by the request report to mark format-6 requests. */
    public boolean enabled;

    public AdTracker(AdContext3 clock, PrefsStore cache) {
        this.clock = clock;
        this.cache = cache;
    }
}

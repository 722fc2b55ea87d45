package unnamed;

import java.util.ArrayList;

/**
 * A network request waiting for its response. Markers name the steps it went through, for the
 * log; delivered is set, under lock, once a response has been handed over.
 */
public class QueuedRequest {
    public final Object lock = new Object();
    public boolean delivered;
    public final ArrayList<String> markers = new ArrayList<>();
    /** Told when this request finishes, so the next one waiting for the same cache entry runs; guarded by lock. */
    public Object owner;

    public void addMarker(String tag) {
        synchronized (this.lock) {
            this.markers.add(tag);
        }
    }
}

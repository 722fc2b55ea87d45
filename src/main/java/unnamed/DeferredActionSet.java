package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class DeferredActionSet extends ByteAccessor {
    public final ArrayList<AdEvent> deferred = new ArrayList<>();

    public DeferredActionSet(Set set) {
        super(set);
    }

    /**
     * Sends one AdEvent built with code 16 to all listeners.
     */
    public final void notifyEvent() {
        notifyListeners(new AdEvent(16));
    }

    public final void dispatch(ValueCallback3 event) {
        notifyListeners(event);
    }

    /**
     * Holds the event back until flushDeferred.
     */
    public final synchronized void addDeferred(AdEvent event) {
        this.deferred.add(event);
    }

    /**
     * Sends the held events to all listeners in the order they came, then forgets them.
     */
    public final synchronized void flushDeferred() {
        for (AdEvent event : this.deferred) {
            notifyListeners(event);
        }
        this.deferred.clear();
    }
}

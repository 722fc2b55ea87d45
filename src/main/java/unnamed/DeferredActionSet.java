package unnamed;

import java.util.Set;

public final class DeferredActionSet extends ByteAccessor {
    public DeferredActionSet(Set set) {
        super(set);
    }

    /**
     * Sends one AdEvent built with code 16 to all listeners.
     */
    public final void notifyEvent() {
        notifyListeners(new AdEvent(16));
    }
}

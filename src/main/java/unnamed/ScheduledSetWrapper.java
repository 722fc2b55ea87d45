/*
 * Set wrapper over ByteAccessor whose flush, while holding the wrapper's lock, notifies listeners
 * with a CallbackDispatcher built from 14.
 */
package unnamed;

import java.util.Set;

public final class ScheduledSetWrapper extends ByteAccessor {
    public final synchronized void flush() {
        notifyListeners(new CallbackDispatcher(14));
    }

    public ScheduledSetWrapper(Set set) {
        super(set);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a value to listeners. As a listener action (see ByteAccessor.notifyListeners) it passes
 * value to each listener that takes one; as a registry it keeps the registered listeners and
 * dispatches lists of items to them.
 */
public final class Notifier implements ValueCallback3 {
    public final int kind;
    public final Object value;
    public final ArrayList listeners = new ArrayList();

    public Notifier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        if (listener instanceof ValueCallback3) {
            ((ValueCallback3) listener).accept(this.value);
        }
    }

    public final synchronized void register(Object listener) {
        this.listeners.add(listener);
    }

    /** Hands items to every registered listener that takes a value. */
    public final void dispatch(List items) {
        ArrayList snapshot;
        synchronized (this) {
            snapshot = new ArrayList(this.listeners);
        }
        for (Object listener : snapshot) {
            if (listener instanceof ValueCallback3) {
                ((ValueCallback3) listener).accept(items);
            }
        }
    }
}

package unnamed;

import java.util.ArrayList;

/** Collects the listeners registered with it, in order. */
public final class Aggregator {
    public final ArrayList listeners = new ArrayList();

    public final synchronized void register(Object listener) {
        this.listeners.add(listener);
    }
}

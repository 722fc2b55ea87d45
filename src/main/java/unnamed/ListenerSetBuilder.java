package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Collects the listeners of an ad component, one set for each kind of ad event. */
public final class ListenerSetBuilder {
    public final HashSet loadListeners = new HashSet();
    public final HashSet stateListeners = new HashSet();
    public final HashSet openListeners = new HashSet();
    public final HashSet impressionListeners = new HashSet();
    public final HashSet clickListeners = new HashSet();
    public final HashSet closeListeners = new HashSet();
    public final HashSet adListeners = new HashSet();
    public final HashSet rewardListeners = new HashSet();

    public void addLoadListener(Object listener, Executor executor) {
        this.loadListeners.add(new ListenerEntry(listener, executor));
    }

    public void addStateListener(Object listener, Executor executor) {
        this.stateListeners.add(new ListenerEntry(listener, executor));
    }

    public void addOpenListener(Object listener, Executor executor) {
        this.openListeners.add(new ListenerEntry(listener, executor));
    }

    public void addAdListener(Object listener, Executor executor) {
        this.adListeners.add(new ListenerEntry(listener, executor));
    }
}

package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Collects the listeners of an ad load's states, one set for each state: lead (the load starts),
 * registered, pending, entries (the ad loads), routed, extra, tail (the load ends), trailing and
 * final.
 */
public final class StateBuilder {
    public final HashSet leadEntries = new HashSet();
    public final HashSet registeredEntries = new HashSet();
    public final HashSet pendingEntries = new HashSet();
    public final HashSet entries = new HashSet();
    public final HashSet routedEntries = new HashSet();
    public final HashSet extraEntries = new HashSet();
    public final HashSet tailEntries = new HashSet();
    public final HashSet trailingEntries = new HashSet();
    public final HashSet finalEntries = new HashSet();

    public void addLeadEntry(Object listener, Executor executor) {
        this.leadEntries.add(new ListenerEntry(listener, executor));
    }

    public void addEntry(Object listener, Executor executor) {
        this.entries.add(new ListenerEntry(listener, executor));
    }

    public void addExtraEntry(Object listener, Executor executor) {
        this.extraEntries.add(new ListenerEntry(listener, executor));
    }

    public void addTailEntry(Object listener, Executor executor) {
        this.tailEntries.add(new ListenerEntry(listener, executor));
    }
}

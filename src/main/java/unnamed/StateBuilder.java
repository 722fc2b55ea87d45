package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Collects the listeners of an ad load's states, one set for each state: lead (the load starts),
 * registered, pending, entries (the ad loads), routed, extra, tail (the load ends), trailing and
 * final. Each is one of the registry builder's sets, so a SignalRegistry made from it hands them on.
 */
public final class StateBuilder extends RegistryBuilder {
    public final HashSet leadEntries = loadSignals;
    public final HashSet registeredEntries = sessionSignals;
    public final HashSet pendingEntries = eventSignals;
    public final HashSet entries = impressionSignals;
    public final HashSet routedEntries = clickSignals;
    public final HashSet extraEntries = viewSignals;
    public final HashSet tailEntries = closeSignals;
    public final HashSet trailingEntries = errorSignals;
    public final HashSet finalEntries = renderSignals;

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

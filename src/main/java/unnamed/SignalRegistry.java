/*
 * Holds a fixed set of signal sets and an event store taken from a RegistryBuilder. The
 * constructor copies references, not contents, so the sets stay shared with the builder, and later
 * changes to them show in both. pending is the only field that is not final, and the constructor
 * does not set it.
 */
package unnamed;

import java.util.HashSet;

public final class SignalRegistry {
    public PendingSet pending;

    /**
     * Like every other set here, this is the builder's own instance.
     */
    public final HashSet clickSignals;
    public final HashSet impressionSignals;
    public final ListenerDispatcher eventStore;
    public final HashSet renderSignals;
    public final HashSet shareSignals;

    public final HashSet errorSignals;
    public final HashSet loadSignals;
    public final HashSet sessionSignals;
    public final HashSet viewSignals;
    public final HashSet touchSignals;
    public final HashSet resumeSignals;
    public final HashSet pauseSignals;

    public final HashSet debugSignals;
    public final HashSet eventSignals;
    public final HashSet closeSignals;

    public SignalRegistry(RegistryBuilder RegistryBuilder) {
        this.clickSignals = RegistryBuilder.clickSignals;
        this.impressionSignals = RegistryBuilder.impressionSignals;
        this.debugSignals = RegistryBuilder.debugSignals;
        this.errorSignals = RegistryBuilder.errorSignals;
        this.eventSignals = RegistryBuilder.eventSignals;

        this.loadSignals = RegistryBuilder.loadSignals;
        this.sessionSignals = RegistryBuilder.sessionSignals;

        this.viewSignals = RegistryBuilder.viewSignals;
        this.touchSignals = RegistryBuilder.touchSignals;
        this.resumeSignals = RegistryBuilder.resumeSignals;
        this.pauseSignals = RegistryBuilder.pauseSignals;
        this.closeSignals = RegistryBuilder.closeSignals;
        // The event store is shared with the builder in the same way as the sets.
        this.eventStore = RegistryBuilder.eventStore;
        this.renderSignals = RegistryBuilder.renderSignals;

        this.shareSignals = RegistryBuilder.shareSignals;
    }
}

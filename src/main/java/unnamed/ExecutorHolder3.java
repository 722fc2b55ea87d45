/*
 * Holds the executor, view tracker, store and click-URL builder passed at construction as final
 * fields, plus a mutable tracker field that stays null until an owner assigns it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder3 {
    public final Executor executor;
    public final ViewTracker viewTracker;
    public final MkStore store;
    public final ClickUrlBuilder clickUrlBuilder;
    /** The tracker FlagListener switches; set by whoever owns one. */
    public StateTracker tracker;

    public ExecutorHolder3(Executor executor,
                           MkStore store,
                           ViewTracker viewTracker,
                           ClickUrlBuilder clickUrlBuilder) {
        this.executor = executor;
        this.viewTracker = viewTracker;
        this.store = store;
        this.clickUrlBuilder = clickUrlBuilder;
    }
}

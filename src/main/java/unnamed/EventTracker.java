package unnamed;

/** Tracks the events of one ad: its config and the dispatcher its events go through. */
public final class EventTracker {
    public final AdConfig2 config;
    public final EventDispatcher dispatcher;

    public EventTracker(AdConfig2 config, EventDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
    }
}

package unnamed;

/** Receives the events of an ad's video view: named events with parameters, and user actions. */
public interface ActionCallbacks {
    /** Sends a named event; params alternate names and values. */
    void dispatch(String event, String[] params);

    void onAction();
}

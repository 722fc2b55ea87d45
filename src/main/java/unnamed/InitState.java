package unnamed;

/** The state the SDK's set-up environment is built with: the context task it was given. */
public final class InitState {
    public final ContextTask task;

    public InitState(ContextTask task) {
        this.task = task;
    }

    /** The handlers added to this state, in the order added. */
    public final java.util.List<EventHandler> handlers = new java.util.ArrayList<>();

    public void add(EventHandler handler) {
        handlers.add(handler);
    }
}

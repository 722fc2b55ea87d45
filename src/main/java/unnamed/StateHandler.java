package unnamed;

/** Handles a watched state; without one it has nothing to watch. */
public final class StateHandler {
    public final WatchedState state;
    public final int mode;

    public StateHandler(WatchedState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    public StateHandler() {
        this(null, 0);
    }
}

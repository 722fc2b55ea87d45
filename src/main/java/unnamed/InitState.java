package unnamed;

/** The state the SDK's set-up environment is built with: the context task it was given. */
public final class InitState {
    public final ContextTask task;

    public InitState(ContextTask task) {
        this.task = task;
    }
}

package unnamed;

/** Provides what is attached to a view's state; state.attachment holds the ad's web view once set. */
public final class ViewHolder2 implements Provider3 {
    public final State state = new State();

    @Override
    public Object get() {
        return state.attachment;
    }

    /** What the view has attached. */
    public static final class State {
        public volatile Object attachment;
    }
}

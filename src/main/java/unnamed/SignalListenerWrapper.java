package unnamed;

/** A signal state and the sink its snapshots are sent to. */
public final class SignalListenerWrapper {
    public final SignalState state;
    public final SignalSink sink;

    public SignalListenerWrapper(SignalState state, SignalSink sink) {
        this.state = state;
        this.sink = sink;
    }
}

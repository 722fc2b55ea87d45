package unnamed;

/** Wraps a signal source for the signal collector list. */
public final class SignalSourceAdapter {
    public final SignalSource source;

    public SignalSourceAdapter(SignalSource source) {
        this.source = source;
    }
}

package unnamed;

/**
 * Holds a signal together with its configuration.
 */
public final class SignalPair {
    /**
     * Both fields are final, so a pair never changes after construction.
     */
    public final SignalSource signal;
    public final SignalConfig config;

    public SignalPair(SignalSource signal, SignalConfig config) {
        this.signal = signal;
        this.config = config;
    }
}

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

    /** A loaded ad's response and what is known about it, handed on while a request is pending. */
    public AdResponse response;
    public AdResponseInfo info;

    public SignalPair(AdResponse response, AdResponseInfo info) {
        this(null, (SignalConfig) null);
        this.response = response;
        this.info = info;
    }
}

package unnamed;

/** Failure to reach a remote service; code 1 is a remote error, 2 an unavailable service. */
public final class ConnectionError extends Exception {
    public final int code;

    public ConnectionError(int code) {
        super("Remote service connection failed: " + code);
        this.code = code;
    }
}

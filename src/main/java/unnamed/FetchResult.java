package unnamed;

/**
 * What a signal config fetch answered: the HTTP status (-1 when no answer came) and the body, or
 * null without one.
 */
public final class FetchResult {
    public final int status;
    public final byte[] payload;

    public FetchResult(int status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }
}

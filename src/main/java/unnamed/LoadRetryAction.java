package unnamed;

/**
 * What to do after a load fails: type says whether and how to retry, and retryDelayMs how long to
 * wait first (Long.MIN_VALUE + 1 when unset). Types 2 and 3 stop retrying, 3 also failing the load.
 */
public final class LoadRetryAction {
    public final int type;
    public final long retryDelayMs;

    public LoadRetryAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}

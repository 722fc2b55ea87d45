package unnamed;

/**
 * When calls of one connection are logged: enabled at all, with timing, only for the request codes
 * in allowedCodes or else for all but deniedCodes (null for no list), and at most maxCount times.
 */
public final class RetryConfig {
    public final int version;
    public final int batchPeriod;
    public final int maxCount;
    public final boolean enabled;
    public final boolean timingEnabled;
    public int[] allowedCodes;
    public int[] deniedCodes;

    public RetryConfig(int version, int batchPeriod, int maxCount, boolean enabled, boolean timingEnabled) {
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
    }
}

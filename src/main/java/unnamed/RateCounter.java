package unnamed;

/**
 * Usage of one SlidingWindowLimiter: when it was made and last used, how often it was used and
 * how many records it evicted. windowState counts the evictions since the last report.
 */
public final class RateCounter {
    public final long createdAt = System.currentTimeMillis();
    public long lastAccess = this.createdAt;
    public int accessCount;
    public int evicted;
    /** How many pooled slots it handed out. */
    public int hits;
    public final CloneableState windowState = new CloneableState();
}

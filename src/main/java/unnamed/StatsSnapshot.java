package unnamed;

/**
 * Cache statistics of a signal listener, read and written under lock: the session, when it was
 * first and last seen, hits and misses, bytes held and the ad size.
 */
public final class StatsSnapshot {
    public final Object lock = new Object();
    public final ChromeVersions settings;
    public String sessionId;
    public long firstSeen;
    public long lastSeen;
    public int hitCount;
    public int missCount;
    public long totalBytes;
    public int width;
    public int height;
    /** The cache's state code, as the bundle reports it. */
    public int status;

    public StatsSnapshot(ChromeVersions settings) {
        this.settings = settings;
    }
}

package unnamed;

/**
 * Timing values shared across threads. Each value has its own lock, which writers hold while
 * setting it and the getters hold while reading it.
 */
public final class ConfigEntry2 {
    public final Object startLock = new Object();
    public final Object elapsedLock = new Object();
    public final Object lastEventLock = new Object();
    public final Object durationLock = new Object();
    public final Object timeoutLock = new Object();
    public long startTime;
    public long elapsed;
    public long lastEventTime;
    public int durationSeconds;
    public long timeoutMillis;

    public final long getStartTime() {
        synchronized (startLock) {
            return startTime;
        }
    }

    public final long getElapsed() {
        synchronized (elapsedLock) {
            return elapsed;
        }
    }
}

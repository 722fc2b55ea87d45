package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Per-app ad state kept in memory: the callbacks of pending ads by id, the executor their work
 * runs on, and the advertising and session identifiers last seen.
 */
public final class AdCache {
    public final HashMap entries = new HashMap();
    public Executor executor;
    private String advertisingId;
    private String sessionId;

    public synchronized String getAdvertisingId() {
        return this.advertisingId;
    }

    public synchronized void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public synchronized String getSessionId() {
        return this.sessionId;
    }

    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

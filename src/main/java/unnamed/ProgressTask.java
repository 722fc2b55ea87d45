package unnamed;

import java.util.HashMap;

/**
 * Posted on the main thread while a media preload runs: tells the requester's view how far the
 * preload got. Byte counts are -1 when detailed events are off.
 */
public final class ProgressTask implements Runnable {
    public final AdRequester requester;
    public final String url;
    public final String cacheKey;
    public final long bufferedMs;
    public final long totalMs;
    public final long bytesLoaded;
    public final long bytesDownloaded;
    public final long bytesCached;
    public final boolean started;
    public final int playersCreated;
    public final int playersActive;

    public ProgressTask(AdRequester requester, String url, String cacheKey, long bufferedMs, long totalMs,
            long bytesLoaded, long bytesDownloaded, long bytesCached, boolean started, int playersCreated,
            int playersActive) {
        this.requester = requester;
        this.url = url;
        this.cacheKey = cacheKey;
        this.bufferedMs = bufferedMs;
        this.totalMs = totalMs;
        this.bytesLoaded = bytesLoaded;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesCached = bytesCached;
        this.started = started;
        this.playersCreated = playersCreated;
        this.playersActive = playersActive;
    }

    @Override
    public final void run() {
        HashMap params = new HashMap();
        params.put("event", "precacheProgress");
        params.put("src", url);
        params.put("cachedSrc", cacheKey);
        params.put("bufferedDuration", Long.toString(bufferedMs));
        params.put("totalDuration", Long.toString(totalMs));
        params.put("bytesLoaded", Long.toString(bytesLoaded));
        params.put("bytesDownloaded", Long.toString(bytesDownloaded));
        params.put("bytesCached", Long.toString(bytesCached));
        params.put("cacheReady", started ? "1" : "0");
        params.put("playerCount", Integer.toString(playersCreated));
        params.put("playerPreparedCount", Integer.toString(playersActive));
        AdRequester.sendEvent(requester, params);
    }
}

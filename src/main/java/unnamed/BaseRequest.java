package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request of the request queue: its method, URL and error listener, the stage it is at
 * in a dispatcher, and the cache entry it was answered from. Subclasses parse the
 * raw response and deliver the result.
 */
public class BaseRequest extends QueuedRequest {
    public final int method;
    public final String url;
    public final Object errorListener;
    public HttpCacheEntry entry;
    /** 0 new, 1 taken by a dispatcher, 2 done with by it. */
    public int stage;
    /** The timed log of the request's steps, kept only when debug logging is on. */
    public final EventMarkerLog eventLog = EventMarkerLog.DEBUG ? new EventMarkerLog() : null;
    /** How long connecting and reading may each take for this request. */
    public final Timeouts timeouts = new Timeouts();

    public BaseRequest(int method, String url, Object errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public BaseRequest(int method) {
        this(method, null, null);
    }

    public void setStage(int stage) {
        synchronized (this.lock) {
            this.stage = stage;
        }
    }

    /** The URL, prefixed with the method for any method but GET (0). */
    public String getCacheKey() {
        return this.method == 0 ? this.url : this.method + "-" + this.url;
    }

    public Map getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    /** The response itself as the result, cached as its headers allow. */
    public AudioTrackLauncher parseNetworkResponse(RawResponse response) {
        return new AudioTrackLauncher(response, AudioUtil.parseCacheEntry(response));
    }

    /** Hands the parsed result to the requester; each kind of request says how. */
    public void deliverResponse(Object result) {
        throw new UnsupportedOperationException(getClass().getName() + " delivers no result");
    }

    /** A request's time limits; the initial timeout is 2500 ms. */
    public static final class Timeouts {
        public int timeoutMs = 2500;
    }
}

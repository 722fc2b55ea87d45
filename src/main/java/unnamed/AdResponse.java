package unnamed;

import java.util.HashMap;

/**
 * An HTTP request for ad content: URL, timeout, headers, body and its content type, and whether
 * signals go with it. Some callers read the same values under other names (id, type,
 * parameters, data, responseValue).
 */
public final class AdResponse extends CacheRecord {
    public final String url;
    public final String id;
    public final int timeoutMs;
    public final int type;
    public final HashMap headers;
    public final HashMap parameters;
    /** Signals parsed from the reply are added here. */
    public final HashMap context;
    public final byte[] body;
    public final byte[] data;
    public final String contentType;
    public final String responseValue;
    public final boolean enabled;
    public Registry2 registry;

    public AdResponse(String url, int timeoutMs, HashMap headers, byte[] body, String contentType, boolean enabled) {
        this.url = this.id = url;
        this.timeoutMs = this.type = timeoutMs;
        this.headers = this.parameters = this.context = headers;
        this.body = this.data = body;
        this.contentType = this.responseValue = contentType;
        this.enabled = enabled;
    }
}

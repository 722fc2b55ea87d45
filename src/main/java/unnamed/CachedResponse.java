package unnamed;

import java.util.List;
import java.util.Map;

/** A response served from the cache, as the request dispatchers hand it to a request. */
public final class CachedResponse extends RawResponse {
    public CachedResponse(int statusCode, byte[] data, Map headers, List allHeaders, boolean notModified) {
        super(statusCode, data, headers, allHeaders, notModified);
    }
}

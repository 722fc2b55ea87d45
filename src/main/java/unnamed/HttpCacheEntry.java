package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plain cache record. headers starts as an immutable empty map, so replace it rather than adding
 * to it.
 */
public final class HttpCacheEntry {
    public byte[] body;
    public String etag;
    public long maxAgeMillis;
    public long fetchedAt;
    public long staleAt;
    public long expiresAt;
    public List varyHeaders;
    public Map headers = Collections.emptyMap();
}

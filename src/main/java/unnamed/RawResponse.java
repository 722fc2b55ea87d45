package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A response as read from the network or the cache: status code, body, headers by name and every
 * header line in order.
 */
public class RawResponse {
    public final int statusCode;
    public final byte[] data;
    /** The same array as data. */
    public final byte[] body;
    public final Map headers;
    public final List allHeaders;
    public final boolean notModified;

    public RawResponse(int statusCode, byte[] data, Map headers, List allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.body = data;
        this.headers = headers;
        this.allHeaders = allHeaders == null ? null : Collections.unmodifiableList(allHeaders);
        this.notModified = notModified;
    }

    /** Each header of map as a name and value pair, in map order; null for a null map. */
    public static List headersToList(Map headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List<Map.Entry> list = new ArrayList<>(headers.size());
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            list.add(new AbstractMap.SimpleImmutableEntry(e.getKey(), e.getValue()));
        }
        return list;
    }
}

package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The static table of HPACK (RFC 7541, appendix A) and, for each name in it, the index of its first
 * entry.
 */
public final class HpackTable {
    public static final KeyPair[] STATIC_TABLE = {
            new KeyPair(KeyPair.SIXTH_KEY, ""),
            new KeyPair(KeyPair.THIRD_KEY, "GET"),
            new KeyPair(KeyPair.THIRD_KEY, "POST"),
            new KeyPair(KeyPair.FOURTH_KEY, "/"),
            new KeyPair(KeyPair.FOURTH_KEY, "/index.html"),
            new KeyPair(KeyPair.FIFTH_KEY, "http"),
            new KeyPair(KeyPair.FIFTH_KEY, "https"),
            new KeyPair(KeyPair.SECOND_KEY, "200"),
            new KeyPair(KeyPair.SECOND_KEY, "204"),
            new KeyPair(KeyPair.SECOND_KEY, "206"),
            new KeyPair(KeyPair.SECOND_KEY, "304"),
            new KeyPair(KeyPair.SECOND_KEY, "400"),
            new KeyPair(KeyPair.SECOND_KEY, "404"),
            new KeyPair(KeyPair.SECOND_KEY, "500"),
            new KeyPair("accept-charset", ""),
            new KeyPair("accept-encoding", "gzip, deflate"),
            new KeyPair("accept-language", ""),
            new KeyPair("accept-ranges", ""),
            new KeyPair("accept", ""),
            new KeyPair("access-control-allow-origin", ""),
            new KeyPair("age", ""),
            new KeyPair("allow", ""),
            new KeyPair("authorization", ""),
            new KeyPair("cache-control", ""),
            new KeyPair("content-disposition", ""),
            new KeyPair("content-encoding", ""),
            new KeyPair("content-language", ""),
            new KeyPair("content-length", ""),
            new KeyPair("content-location", ""),
            new KeyPair("content-range", ""),
            new KeyPair("content-type", ""),
            new KeyPair("cookie", ""),
            new KeyPair("date", ""),
            new KeyPair("etag", ""),
            new KeyPair("expect", ""),
            new KeyPair("expires", ""),
            new KeyPair("from", ""),
            new KeyPair("host", ""),
            new KeyPair("if-match", ""),
            new KeyPair("if-modified-since", ""),
            new KeyPair("if-none-match", ""),
            new KeyPair("if-range", ""),
            new KeyPair("if-unmodified-since", ""),
            new KeyPair("last-modified", ""),
            new KeyPair("link", ""),
            new KeyPair("location", ""),
            new KeyPair("max-forwards", ""),
            new KeyPair("proxy-authenticate", ""),
            new KeyPair("proxy-authorization", ""),
            new KeyPair("range", ""),
            new KeyPair("referer", ""),
            new KeyPair("refresh", ""),
            new KeyPair("retry-after", ""),
            new KeyPair("server", ""),
            new KeyPair("set-cookie", ""),
            new KeyPair("strict-transport-security", ""),
            new KeyPair("transfer-encoding", ""),
            new KeyPair("user-agent", ""),
            new KeyPair("vary", ""),
            new KeyPair("via", ""),
            new KeyPair("www-authenticate", "")
    };

    public static final Map<ByteString2, Integer> NAME_INDEX;

    static {
        LinkedHashMap<ByteString2, Integer> index = new LinkedHashMap<>(STATIC_TABLE.length);
        for (int i = 0; i < STATIC_TABLE.length; i++) {
            index.putIfAbsent(STATIC_TABLE[i].first, i);
        }
        NAME_INDEX = Collections.unmodifiableMap(index);
    }

    private HpackTable() {
    }
}

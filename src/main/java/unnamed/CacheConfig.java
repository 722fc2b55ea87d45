package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Listeners of a callback set, keyed by name; a copy is independent of its source. */
public final class CacheConfig extends HashMap {
    public CacheConfig() {
    }

    /** A copy of source; a null source gives an empty map. */
    public CacheConfig(Map source) {
        if (source != null) {
            putAll(source);
        }
    }
}

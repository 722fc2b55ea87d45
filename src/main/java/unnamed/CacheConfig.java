package unnamed;

/** Listeners of a callback set, keyed by name; a copy is independent of its source. */
public final class CacheConfig extends KeyedMap {
    public CacheConfig() {
    }

    /** A copy of source; a null source gives an empty map. */
    public CacheConfig(KeyedMap source) {
        if (source != null) {
            for (int i = 0; i < source.size; i++) {
                put(source.keyAt(i), source.valueAt(i));
            }
        }
    }
}

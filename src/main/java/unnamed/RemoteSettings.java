package unnamed;

/** Settings the server can change; each is read again on every use. */
public final class RemoteSettings {
    /** How long a cached signal stays fresh, in milliseconds; 0 keeps none across calls. */
    public static final Key2 cacheTtl = Key2.createLongKey("signal_cache_ttl_ms", 0L);

    private RemoteSettings() {
    }
}

package unnamed;

/** Hands out the adapter for an ad format and an adapter URL; null when none is registered. */
public interface AdapterRegistry {
    AdapterHandler getAdapter(int format, String url);
}

package unnamed;

/**
 * Hears the adapter events of a loaded ad for the adapter behind proxy; kind 0 is the only one the
 * loaders register.
 */
public final class AdapterListener {
    public final RemoteFlag proxy;
    public final int kind;

    public AdapterListener(RemoteFlag proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }
}

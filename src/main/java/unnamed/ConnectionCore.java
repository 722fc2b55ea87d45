package unnamed;

/** One connection made from its config; its policy starts with no times set. */
public final class ConnectionCore {
    public final ConnectionConfig config;
    public final boolean enabled;
    public final Policy policy = new Policy();

    public ConnectionCore(ConnectionConfig config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }
}

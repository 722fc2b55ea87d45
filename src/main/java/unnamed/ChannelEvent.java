package unnamed;

/** An analytics event of one session: the config it reports and the key it is filed under. */
public final class ChannelEvent {
    public final EventChannel session;
    public final Config2 config;
    public final CompositeKey key;

    public ChannelEvent(EventChannel session, Config2 config, CompositeKey key) {
        this.session = session;
        this.config = config;
        this.key = key;
    }
}

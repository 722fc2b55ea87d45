package unnamed;

/** Names the entry an event callback is registered under. */
public final class EventKey {
    public final String id;

    public EventKey(String id) {
        this.id = id;
    }
}

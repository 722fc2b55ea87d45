package unnamed;

/** Switch for AdEventLogger's per-callback log records; off by default. */
public final class EventLogFlags {
    public static final EventLogFlags enabled = new EventLogFlags(false);

    public volatile boolean value;

    public EventLogFlags(boolean value) {
        this.value = value;
    }

    public final Object read() {
        return this.value;
    }
}

package unnamed;

/**
 * The payload of the hub's message 18: one call record to send, the batch version it belongs to,
 * how long the hub may hold it (0 sends it at once) and how many records a batch may hold.
 */
public final class PendingUpdate {
    public final ResultItem item;
    public final int version;
    public final long delayMs;
    public final int maxItems;

    public PendingUpdate(ResultItem item, int version, long delayMs, int maxItems) {
        this.item = item;
        this.version = version;
        this.delayMs = delayMs;
        this.maxItems = maxItems;
    }
}

package unnamed;

/**
 * One wait of a request for signals: when it started and when it finished (0 while waiting).
 */
public final class WaiterEntry {
    public final long startedAt;
    public long finishedAt;

    public WaiterEntry(long startedAt) {
        this.startedAt = startedAt;
    }
}

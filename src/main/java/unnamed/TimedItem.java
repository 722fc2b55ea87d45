package unnamed;

/** An item with flags and the time span it covers, in milliseconds. */
public final class TimedItem {
    public final int flags;
    public final long startMillis;
    public final long endMillis;

    public TimedItem(int flags, long startMillis, long endMillis) {
        this.flags = flags;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}

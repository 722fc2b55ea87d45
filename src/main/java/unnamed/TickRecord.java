package unnamed;

/** One labelled tick: its time on the elapsed-realtime clock, with the label and the tick before it. */
public final class TickRecord {
    public final long time;
    public final String label;
    public final TickRecord previous;

    public TickRecord(long time, String label, TickRecord previous) {
        this.time = time;
        this.label = label;
        this.previous = previous;
    }
}

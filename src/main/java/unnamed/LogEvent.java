package unnamed;

/** One event written to the SDK's log: its name and when it happened. */
public final class LogEvent {
    public final String name;
    public final long timeMillis;

    public LogEvent(String name, long timeMillis) {
        this.name = name;
        this.timeMillis = timeMillis;
    }
}

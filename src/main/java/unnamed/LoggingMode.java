package unnamed;

/** How impressions are counted in a measurement session. NONE means the script defines it; instances compare by identity. */
public final class LoggingMode {
    public static final LoggingMode NONE = new LoggingMode("none");

    public final String text;

    public LoggingMode(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Keeps timing and event records for later upload: each holds the code, the elapsed ms and, for
 * events, the detail text.
 */
public final class StatsLoggerImpl {
    public final ArrayList<Object[]> records = new ArrayList<>();

    public final synchronized void logEvent(int code, long elapsedMs, Object extra, Object extra2, String detail) {
        this.records.add(new Object[] {code, elapsedMs, extra, extra2, detail});
    }

    public final synchronized void logTiming(int code, long elapsedMs) {
        this.records.add(new Object[] {code, elapsedMs});
    }
}

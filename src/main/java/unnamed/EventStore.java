package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the milestones of one ad as label.elapsed entries, elapsed being the milliseconds since
 * the given start, together with named values. Guarded by this store's monitor.
 */
public final class EventStore {
    public final List<String> ticks = new ArrayList<>();
    public final Map<String, String> values = new LinkedHashMap<>();

    public final synchronized void put(String key, String value) {
        this.values.put(key, value);
    }

    /** Adds label.elapsed for each label; a null start records the labels alone. */
    public final synchronized void record(LinkedEntry start, long nowMs, String... labels) {
        for (String label : labels) {
            this.ticks.add(start == null ? label : label + "." + (nowMs - start.timestamp));
        }
    }
}

package unnamed;

import android.os.Bundle;

/** Counts events by key; counters is guarded by this store's monitor. */
public class CounterStore {
    public final Bundle counters = new Bundle();

    /** Adds one to the counter of each key. */
    public final synchronized void increment(String... keys) {
        for (String key : keys) {
            this.counters.putInt(key, this.counters.getInt(key, 0) + 1);
        }
    }
}

package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects the timing of labelled ticks, as intervals since an earlier tick, and extra params. */
public final class TickReporter {
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<String> intervals = new ArrayList<>();

    /** Records, for each label, the time from previous to tickTime. */
    public synchronized void reportInterval(TickRecord previous, long tickTime, String... labels) {
        long elapsed = tickTime - previous.time;
        for (String label : labels) {
            intervals.add(label + "." + elapsed);
        }
    }

    /** Empty names or values are left out. */
    public synchronized void addParam(String name, String value) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            params.put(name, value);
        }
    }
}

/*
 * Records timed steps as a list of entries, each linked to the entry it is measured from, together
 * with ordered string parameters, and turns the steps into a compact report. startEntry makes an
 * unlabelled root stamped with elapsed real time, and addEntry appends labelled entries that point
 * at a predecessor. flush renders each entry as label.delta and empties the list. When extended
 * stats are on, flush also groups labels by predecessor with a wall-clock time. lock guards both
 * entries and params.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class TimingRecorder {
    /**
     * Raw list of LinkedEntry; startEntry results are not added here and serve only as
     * predecessors.
     */
    public final LinkedList entries = new LinkedList<>();
    /**
     * Keeps insertion order, so the two constructor entries come first.
     */
    public final LinkedHashMap params = new LinkedHashMap<>();
    public final Object lock = new Object();

    public static final LinkedEntry startEntry() {
        final AppGlobals globals = AppGlobals.INSTANCE;
        globals.clock.getClass();
        final long uptimeMillis = SystemClock.elapsedRealtime();
        // A null label and a null predecessor make this a root; flush would skip it because it has
        // no predecessor.
        return new LinkedEntry(uptimeMillis, null, null);
    }

    public final KeyValueAction flush() {
        final ConfigFlag extendedStatsFlag = FlagKeys.EXTENDED_STATS;
        final boolean extendedStats = (Boolean) SharedDefaults.INSTANCE.options.get(extendedStatsFlag);
        final StringBuilder sb = new StringBuilder();
        final HashMap hashMap = new HashMap<>();
        synchronized (lock) {
            for (final LinkedEntry linkedEntry : (LinkedList<LinkedEntry>) entries) {
                final long timestamp = linkedEntry.timestamp;
                final String label = linkedEntry.label;
                final LinkedEntry next = linkedEntry.next;
                // Entries without a predecessor or with a non-positive timestamp are left out.
                // Example: label load at 1500 after a predecessor at 1200 gives load.300.
                if (next != null && timestamp > 0L) {
                    final long delta = timestamp - next.timestamp;
                    sb.append(label);
                    sb.append('.');
                    sb.append(delta);
                    sb.append(',');
                    if (extendedStats) {
                        // Labels that share a predecessor are joined with a plus sign: two entries
                        // a and b after the same entry at 1200 give one key 1200 mapped to a+b.
                        if (!hashMap.containsKey(next.timestamp)) {
                            hashMap.put(next.timestamp, new StringBuilder(label));
                        }
                        else {
                            ((StringBuilder)hashMap.get(next.timestamp)).append('+').append(label);
                        }
                    }
                }
            }
            // The list is cleared under the same lock, so each entry appears in exactly one flush.
            this.entries.clear();
            final String suffix = null;
            if (!TextUtils.isEmpty(suffix)) {
                sb.append(suffix);
            }
            else if (sb.length() > 0) {
                // Drops the trailing comma, so a.300,b.50, becomes a.300,b.50.
                sb.setLength(sb.length() - 1);
            }
            final StringBuilder sb2 = new StringBuilder();
            String string = null;
            if (extendedStats) {
                // HashMap order is unspecified, so the groups can come out in any order.
                for (final Map.Entry<Object, Object> entry : ((HashMap<Object, Object>)hashMap).entrySet()) {
                    sb2.append((CharSequence)entry.getValue());
                    sb2.append('.');
                    final long longValue = (Long)entry.getKey();
                    final AppGlobals globals = AppGlobals.INSTANCE;
                    globals.clock.getClass();
                    // Example: a wall time of 1,000,000, an elapsed time of 5,000 and a key of
                    // 4,000 give 999,000, the wall time 1,000 ms earlier.
                    final long currentTimeMillis = System.currentTimeMillis();
                    globals.clock.getClass();
                    // Convert the elapsed-time key to a wall-clock timestamp.
                    sb2.append(currentTimeMillis + (longValue - SystemClock.elapsedRealtime()));
                    sb2.append(',');
                }
                if (sb2.length() > 0) {
                    sb2.setLength(sb2.length() - 1);
                }
                string = sb2.toString();
            }
            // string stays null when extended stats are off.
            return new KeyValueAction(sb.toString(), 0, string);
        }
    }

    /**
     * Null or empty values are ignored, and so is every call when there is no reporting context.
     * The context's transform for key merges the old value, null the first time, with value.
     */
    public final void addParam(final String key, final String value) {
        if (!TextUtils.isEmpty(value)) {
            final ReportingContext context = AppGlobals.INSTANCE.reporter.currentContext();
            if (context != null) {
                synchronized (lock) {
                    final ValueMerger transform = (ValueMerger)context.transforms.get(key);
                    // A key without its own transform falls back to ValueMerger.DEFAULT.
                    final ValueMerger valueTransform = (transform == null) ? ValueMerger.DEFAULT : transform;
                    final LinkedHashMap params = this.params;
                    params.put(key, valueTransform.transform((String)params.get(key), value));
                }
            }
        }
    }

    /**
     * Only array[0] is used as the label, so an empty array throws ArrayIndexOutOfBoundsException.
     * previous is the predecessor the delta is measured from.
     */
    public final void addEntry(final LinkedEntry previous, final long timestamp, final String... array) {
        synchronized (lock) {
            final String label = array[0];
            this.entries.add(new LinkedEntry(timestamp, label, previous));
        }
    }

    public TimingRecorder(final String s) {
        // Both entries go in first, the second carrying s; addParam may later merge new values
        // into them through their transforms.
        this.params.put(StringDecoder.decode(-340341798467637L), StringDecoder.decode(-340371863238709L));
        this.params.put(StringDecoder.decode(-340406222977077L), s);
    }
}

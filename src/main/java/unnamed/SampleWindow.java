package unnamed;

import java.util.TreeSet;

/**
 * Keeps the smallest distinct hash values offered to it, at most capacity of them.
 */
public final class SampleWindow {

    public final int capacity;
    private final TreeSet values = new TreeSet();

    public SampleWindow(int capacity) {
        this.capacity = capacity;
    }

    public final void offer(long value) {
        if (this.capacity <= 0) {
            return;
        }
        this.values.add(value);
        if (this.values.size() > this.capacity) {
            this.values.pollLast();
        }
    }

    public final void clear() {
        this.values.clear();
    }

    /** The kept values in ascending order, as hex, comma-separated. */
    public final String encode() {
        StringBuilder sb = new StringBuilder();
        for (Object value : this.values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.toHexString((Long) value));
        }
        return sb.toString();
    }
}

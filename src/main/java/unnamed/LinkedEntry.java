/*
 * Immutable chain node holding a timestamp and a label, plus a reference to the next node.
 */
package unnamed;

public final class LinkedEntry {
    public final long timestamp;
    public final String label;
    public final LinkedEntry next;

    public LinkedEntry(long timestamp, String label, LinkedEntry next) {
        this.timestamp = timestamp;
        this.label = label;
        this.next = next;
    }
}

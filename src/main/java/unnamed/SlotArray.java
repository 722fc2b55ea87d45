/*
 * Allocates parallel value and SlotEntry arrays of one given size, both starting all null.
 */
package unnamed;

public final class SlotArray {
    public final Object[] values;
    public final SlotEntry[] entries;
    
    public SlotArray(int size, CoroutineContext context) {
        this.values = new Object[size];
        this.entries = new SlotEntry[size];
    }
}

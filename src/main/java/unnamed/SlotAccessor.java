package unnamed;

/**
 * Reads one slot group of a StateSlots: mode 0 reads the group's base slot, mode 1 its slot 0.
 */
public abstract class SlotAccessor {
    public final StateSlots slots;
    public final int mode;

    public SlotAccessor(StateSlots slots, int mode) {
        this.slots = slots;
        this.mode = mode;
    }

    public abstract int read();
}

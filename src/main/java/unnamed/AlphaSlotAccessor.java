package unnamed;

/**
 * Reads slot group A: slotA in mode 0, slotA0 in mode 1.
 */
public final class AlphaSlotAccessor extends SlotAccessor {
    public AlphaSlotAccessor(StateSlots slots, int mode) {
        super(slots, mode);
    }

    @Override
    public int read() {
        return mode == 0 ? slots.slotA : slots.slotA0;
    }
}

package unnamed;

/**
 * Reads slot group D: slotD in mode 0, slotD0 in mode 1.
 */
public final class DeltaSlotAccessor extends SlotAccessor {
    public DeltaSlotAccessor(StateSlots slots, int mode) {
        super(slots, mode);
    }

    @Override
    public int read() {
        return mode == 0 ? slots.slotD : slots.slotD0;
    }
}

package unnamed;

/**
 * Reads slot group E: slotE in mode 0, slotE0 in mode 1.
 */
public final class EpsilonSlotAccessor extends SlotAccessor {
    public EpsilonSlotAccessor(StateSlots slots, int mode) {
        super(slots, mode);
    }

    @Override
    public int read() {
        return mode == 0 ? slots.slotE : slots.slotE0;
    }
}

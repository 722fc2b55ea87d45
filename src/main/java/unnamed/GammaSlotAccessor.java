package unnamed;

/**
 * Reads slot group C: slotC in mode 0, slotC0 in mode 1.
 */
public final class GammaSlotAccessor extends SlotAccessor {
    public GammaSlotAccessor(StateSlots slots, int mode) {
        super(slots, mode);
    }

    @Override
    public int read() {
        return mode == 0 ? slots.slotC : slots.slotC0;
    }
}

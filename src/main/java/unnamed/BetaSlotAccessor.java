package unnamed;

/**
 * Reads slot group B: slotB in mode 0, slotB0 in mode 1.
 */
public final class BetaSlotAccessor extends SlotAccessor {
    public BetaSlotAccessor(StateSlots slots, int mode) {
        super(slots, mode);
    }

    @Override
    public int read() {
        return mode == 0 ? slots.slotB : slots.slotB0;
    }
}

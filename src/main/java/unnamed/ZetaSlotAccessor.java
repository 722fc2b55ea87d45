package unnamed;

/**
 * Reads slot group F: slotF in mode 0, slotF0 in mode 1.
 */
public final class ZetaSlotAccessor extends SlotAccessor {
    public ZetaSlotAccessor(StateSlots slots, int mode) {
        super(slots, mode);
    }

    @Override
    public int read() {
        return mode == 0 ? slots.slotF : slots.slotF0;
    }
}

package unnamed;

/**
 * Reads one slot group of a StateSlots: mode 0 reads the group's base slot, mode 1 its slot 0.
 */
public abstract class SlotAccessor implements BlockTransform {
    public final StateSlots slots;
    public final int mode;

    public SlotAccessor(StateSlots slots, int mode) {
        this.slots = slots;
        this.mode = mode;
    }

    public abstract int read();

    /** One of the cipher's twelve mixing rounds (MessageCipher); the round code is not in this project. */
    @Override
    public void apply(byte[] block, byte[] out) {
        throw new IllegalStateException("Mixing round " + getClass().getSimpleName() + " mode " + mode + " is not known");
    }
}

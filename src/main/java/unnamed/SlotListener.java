package unnamed;

/** Hears of the ad slot a load was given. */
public interface SlotListener {
    void onSlot(Object slotId);
}

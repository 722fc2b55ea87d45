package unnamed;

/**
 * Receives the events of every slot, tagged with the slot's id.
 */
public interface SlotDispatcher {
    void dispatch(Integer slotId, SlotEvent event, EventPayload payload);
}

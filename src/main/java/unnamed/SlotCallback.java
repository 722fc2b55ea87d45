package unnamed;

/**
 * Receives the events of one ad slot with their payload.
 */
public interface SlotCallback {
    void onEvent(SlotEvent event, EventPayload payload);
}

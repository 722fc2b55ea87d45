package unnamed;

/**
 * An event that happens to an ad slot.
 */
public interface SlotEvent {
}

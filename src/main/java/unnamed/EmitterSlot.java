package unnamed;

/**
 * Slot a collector holds in a shared flow while it collects.
 */
public final class EmitterSlot {
}

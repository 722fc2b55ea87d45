package unnamed;

/** The process-wide place view listeners are registered through; it keeps no state of its own. */
public final class ViewListenerRegistry {
}

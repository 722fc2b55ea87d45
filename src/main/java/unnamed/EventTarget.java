package unnamed;

/**
 * Where events dispatched on an executor are delivered.
 */
public final class EventTarget {
}

package unnamed;

/**
 * Receives the events of an ad; implementations and binder proxies define what they handle.
 */
public interface Listener {
}

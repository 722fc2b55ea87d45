package unnamed;

/**
 * Receives the counts a request handler keeps; a handler keeps the one it was made with.
 */
public interface HandlerMetrics {
}

package unnamed;

/**
 * Told about the work a request handler does; a handler keeps the one it was made with.
 */
public interface HandlerCallback {
}

package unnamed;

/**
 * Receives the data a source writes.
 */
public interface Sink2 {
}

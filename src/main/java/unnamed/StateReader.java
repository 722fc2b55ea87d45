package unnamed;

/**
 * Marker interface that adds no members beyond those of Listener4.
 */
public interface StateReader extends Listener4 {
}

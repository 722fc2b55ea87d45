package unnamed;

/**
 * Base of the interfaces shared across the compatibility boundary.
 */
public interface BoundaryBase {
}

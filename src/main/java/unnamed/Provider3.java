package unnamed;

/**
 * A Provider2 written by the component graph itself; it adds no methods.
 */
public interface Provider3 extends Provider2 {
}

package unnamed;

/**
 * Marks a list that stores its elements as unboxed primitives.
 */
public interface PrimitiveCollection {
}

package unnamed;

/**
 * Reference to a class as a type.
 */
public interface TypeReference {
}

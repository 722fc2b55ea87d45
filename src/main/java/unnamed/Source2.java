package unnamed;

/**
 * Gives data to be read.
 */
public interface Source2 {
}

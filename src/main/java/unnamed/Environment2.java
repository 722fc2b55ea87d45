package unnamed;

/**
 * Source of the measurement objects that an ad request carries along.
 */
public interface Environment2 {
}

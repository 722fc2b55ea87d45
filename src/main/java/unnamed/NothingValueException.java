package unnamed;

/**
 * Thrown where code that can never complete normally has done so.
 */
public final class NothingValueException extends RuntimeException {
}

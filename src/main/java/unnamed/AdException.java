package unnamed;

/**
 * An ad could not be rendered.
 */
public final class AdException extends Exception {
}

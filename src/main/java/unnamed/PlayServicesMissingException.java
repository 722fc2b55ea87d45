package unnamed;

/**
 * Thrown when the services package is not installed on the device.
 */
public final class PlayServicesMissingException extends Exception {
}

package unnamed;

/**
 * Thrown when a tag carries a wire type that does not exist (6 or 7).
 */
public final class UnsupportedWireException extends InvalidMessageException {
    public UnsupportedWireException() {
        super("Protocol message tag had invalid wire type.", 0);
    }
}

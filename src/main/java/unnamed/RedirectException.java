package unnamed;

/**
 * A link could not be rewritten or resolved to where it leads.
 */
public final class RedirectException extends Exception {
    public RedirectException(String message) {
        super(message);
    }
}

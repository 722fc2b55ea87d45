package unnamed;

/** An OpenGL call failed; the message lists the pending GL errors. */
public final class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}

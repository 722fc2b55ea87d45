package unnamed;

/** Names the logger that signature verification reports provider failures to. */
public final class VerifierLogger {
    private VerifierLogger() {
    }
}

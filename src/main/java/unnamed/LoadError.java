package unnamed;

/** A failed load reported with only a message: internal error code 0, no domain, no cause. */
public final class LoadError extends Container {
    public LoadError(String message) {
        super(0, message, null, null);
    }
}

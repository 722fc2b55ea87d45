package unnamed;

public final class WrappedException extends Exception {
    /**
     * The cause is kept and, per Throwable, also supplies the message.
     */
    public WrappedException(Throwable error) {
        super(error);
    }

    private WrappedException(String message, Throwable error) {
        super(message, error);
    }

    /** Wraps e under the given message; e stays the cause. */
    public static WrappedException wrap(RuntimeException e, String message) {
        return new WrappedException(message, e);
    }
}

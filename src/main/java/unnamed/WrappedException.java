package unnamed;

public final class WrappedException extends Exception {
    /**
     * The cause is kept and, per Throwable, also supplies the message.
     */
    public WrappedException(Throwable th) {
        super(th);
    }

    private WrappedException(String message, Throwable th) {
        super(message, th);
    }

    /** Wraps e under the given message; e stays the cause. */
    public static WrappedException wrap(RuntimeException e, String message) {
        return new WrappedException(message, e);
    }
}

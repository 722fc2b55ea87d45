package unnamed;

public final class WrappedException extends Exception {
    /**
     * The cause is kept and, per Throwable, also supplies the message.
     */
    public WrappedException(Throwable th) {
        super(th);
    }
}

/*
 * Wraps a non-null Throwable; INSTANCE holds a CodedException built from a decoded message with
 * code 3.
 */
package unnamed;

public final class ThrowableResult {
    public static final ThrowableResult INSTANCE;
    public final Throwable exception;

    static {
        Util.decode(-1112765896849461L);
        String message = Util.decode(-1113100904298549L);
        CodedException codedException = new CodedException(message, 3);
        INSTANCE = new ThrowableResult(codedException);
    }

    public ThrowableResult(Throwable error) {
        // A null error throws NullPointerException here, before anything is stored.
        error.getClass();
        this.exception = error;
    }
}

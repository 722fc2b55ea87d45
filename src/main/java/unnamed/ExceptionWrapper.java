/*
 * Carries a non-null Throwable as a ResultState; a null cause is rejected at construction.
 */
package unnamed;

public final class ExceptionWrapper extends ResultState {
    public final Throwable cause;

    public ExceptionWrapper(Throwable exception) {
        ParcelUtils.checkNotNullWithCaller(exception, StringDecoder.decode(-3998983919761461L));
        this.cause = exception;
    }
}

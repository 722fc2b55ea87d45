package unnamed;

/** Thrown when a task that has already completed is completed again. */
public final class AlreadyCompletedException extends IllegalStateException {
    /** Error code reported for a second completion. */
    public static final int CODE = 1;

    public AlreadyCompletedException(String message, Exception failure) {
        super(message, failure);
    }
}

package unnamed;

/**
 * A suspended call's continuation; ContinuationResult is the name some callers use for it.
 */
public interface Continuation extends ContinuationResult {
    default void resumeWithException(Throwable exception) {
        resumeWith(new FailureValue(exception));
    }
}

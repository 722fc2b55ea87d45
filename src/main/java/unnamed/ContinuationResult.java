package unnamed;

/**
 * Receives the outcome of a suspended call: a plain value, or a FailureValue for an exception.
 */
public interface ContinuationResult {
    CoroutineContext getContext();

    void resumeWith(Object result);
}

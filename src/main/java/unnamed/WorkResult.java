package unnamed;

/** What a finished worker reports: a FailureResult, a RetryResult, or any other kind for success. */
public interface WorkResult {
}

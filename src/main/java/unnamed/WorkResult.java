package unnamed;

/** What a finished worker reports: success, failure or a request to retry. */
public abstract class WorkResult {
}

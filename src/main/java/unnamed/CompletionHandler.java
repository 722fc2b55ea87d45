package unnamed;

/** Hears that a task has completed, with its result (null when it hands nothing on). */
public interface CompletionHandler {
    void onResult(Object result);
}

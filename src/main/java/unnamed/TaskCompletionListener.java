package unnamed;

/** Told once a task has completed, whatever the outcome. */
public interface TaskCompletionListener {
    void onComplete(OptionalValue task);
}

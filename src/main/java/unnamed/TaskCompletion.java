package unnamed;

/** Completes tasks from the outside. */
public final class TaskCompletion {
    private TaskCompletion() {
    }

    /** Completes the task with the result; a task already completed throws, as setResult does. */
    public static void complete(CompletableTask task, Object result) {
        task.setResult(result);
    }
}

package unnamed;

/** Executors the task listeners run on. */
public final class DefaultExecutors {
    /** Runs each listener at once on the thread that completes the task. */
    public static final TaskExecutor DIRECT = Runnable::run;

    private DefaultExecutors() {
    }
}

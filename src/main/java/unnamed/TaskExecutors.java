package unnamed;

/** The shared executors of ExecutorHolder under the names the component factories use. */
public final class TaskExecutors {
    public static final TaskExecutor defaultExecutor = ExecutorHolder.defaultExecutor;
    /** Background work: the five-thread I/O pool. */
    public static final TaskExecutor primaryExecutor = ExecutorHolder.ioExecutor;
    /** Lightweight callbacks, such as error listeners. */
    public static final TaskExecutor secondaryExecutor = ExecutorHolder.cpuExecutor;
    /** Runs listeners inline on the calling thread. */
    public static final TaskExecutor tertiaryExecutor = ExecutorHolder.inlineExecutor;

    private TaskExecutors() {
    }
}

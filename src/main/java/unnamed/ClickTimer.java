package unnamed;

import java.util.concurrent.Callable;

/** An executor service whose submitted tasks come back as listenable futures. */
public interface ClickTimer extends ManagedExecutorService {
    @Override
    <T> Future2 submit(Callable<T> task);

    @Override
    Future2 submit(Runnable task);

    /** A TaskCallable is both; it is submitted for its value. */
    default Future2 submit(TaskCallable task) {
        return submit((Callable) task);
    }

    /** Runs the task on this executor, as a handler would post it. */
    default void post(Runnable task) {
        execute(task);
    }
}

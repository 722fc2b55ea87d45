package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs each task on the given executor service.
 */
public final class ExecutorServiceAdapter implements Executor {
    public final ExecutorService service;

    public ExecutorServiceAdapter(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * One listener of a listener set and the executor its notifications run on.
 */
public class ExecutorSupplier {
    public final Object key;
    public final Executor executor;

    public ExecutorSupplier(Object key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }
}

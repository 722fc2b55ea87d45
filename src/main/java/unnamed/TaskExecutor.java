package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor subtype that adds no methods.
 */
public interface TaskExecutor extends Executor {
}

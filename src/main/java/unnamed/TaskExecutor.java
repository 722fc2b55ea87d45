package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Executor subtype whose one addition is submit: the task runs on this executor.
 */
public interface TaskExecutor extends Executor {
    default CompletedFuture submit(Callable task) {
        return StringDecoder.submit(task, this);
    }
}

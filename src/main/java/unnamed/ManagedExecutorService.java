package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * ExecutorService that also meets the CallbackExecutor contract, with no methods of its own.
 */
public interface ManagedExecutorService extends ExecutorService, CallbackExecutor {
}

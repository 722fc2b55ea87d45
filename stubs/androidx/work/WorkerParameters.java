// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: the parameters
// a worker is made with: its id and input, the executors its work runs on and the factory of
// workers it may delegate to.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.TaskExecutor;
import unnamed.WorkerInstantiator;

public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor backgroundExecutor;
    public final TaskExecutor taskExecutor;
    public final WorkerInstantiator workerFactory;

    public WorkerParameters(UUID id, Data inputData, Executor backgroundExecutor, TaskExecutor taskExecutor, WorkerInstantiator workerFactory) {
        this.id = id;
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
    }
}

// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: a unit of
// background work, made once per run with its context and parameters; startWork begins it.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.ListenableFuture;
import unnamed.TaskExecutor;
import unnamed.WorkerInstantiator;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private boolean used;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.id;
    }

    public final Data getInputData() {
        return workerParams.inputData;
    }

    public Executor getBackgroundExecutor() {
        return workerParams.backgroundExecutor;
    }

    public TaskExecutor getTaskExecutor() {
        return workerParams.taskExecutor;
    }

    public WorkerInstantiator getWorkerFactory() {
        return workerParams.workerFactory;
    }

    public final boolean isUsed() {
        return used;
    }

    public final void setUsed() {
        used = true;
    }

    public abstract ListenableFuture startWork();
}

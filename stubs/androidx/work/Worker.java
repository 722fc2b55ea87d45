// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: background work
// that runs synchronously in doWork.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** The future of the result of the current run. */
    public unnamed.SettableFuture f;

    public abstract unnamed.WorkResult doWork();

    /** Runs doWork on the background executor through the project's task. */
    @Override
    public unnamed.ListenableFuture startWork() {
        f = new unnamed.SettableFuture();
        getBackgroundExecutor().execute(new unnamed.TaskRunner3(this, 10));
        return f;
    }
}

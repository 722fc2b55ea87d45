// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: background work
// run as a coroutine.
package androidx.work;

import android.content.Context;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** The future of the work's result. */
    public final unnamed.SettableFuture getFuture$work_runtime_ktx_release() {
        return future;
    }

    /** The job the work runs in. */
    public final Object getJob$work_runtime_ktx_release() {
        return job;
    }

    private final unnamed.SettableFuture future = new unnamed.SettableFuture();
    private Object job;
}

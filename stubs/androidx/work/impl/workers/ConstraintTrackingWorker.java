// Stand-in for the AndroidX WorkManager worker, which no reachable registry serves: it runs the
// delegate worker j once its constraints are met. f holds its parameters, g the lock, h whether
// constraints changed meanwhile, i the future of its result; k is its log tag.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConstraintsListener;
import unnamed.ListenableFuture;
import unnamed.SettableFuture;

public final class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsListener {
    public static final int k = 0;

    public final WorkerParameters f;
    public final Object g = new Object();
    public volatile boolean h;
    public final SettableFuture i = new SettableFuture();
    public ListenableWorker j;

    public ConstraintTrackingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.f = workerParams;
    }

    @Override
    public ListenableFuture startWork() {
        getBackgroundExecutor().execute(new unnamed.TaskRunner3(this, 2));
        return i;
    }

    /** Met constraints change nothing: the delegate runs already. */
    @Override
    public void onItemsReady(List ids) {
    }

    /** Unmet constraints while the delegate runs: h makes its result a retry. */
    @Override
    public void onConstraintsUnmet(ArrayList ids) {
        synchronized (g) {
            h = true;
        }
    }
}

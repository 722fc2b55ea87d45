package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * A step a scheduler posts for itself. For a stream scheduler, kind 1 tells its listener that a
 * result is ready and kind 0, run when a queued result may have expired, drops expired results
 * and fills the queue again. A plain scheduler only needs the step to have run: the signal
 * manager's scheduler runs it when the adapter start-up run reports its statuses (onItems).
 */
public final class SchedulerTask implements Runnable, ListCallback {
    public final Object target;
    public final int kind;

    public SchedulerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!(this.target instanceof StreamScheduler)) {
            return;
        }
        StreamScheduler scheduler = (StreamScheduler) this.target;
        if (this.kind == 1) {
            try {
                if (scheduler.listener != null) {
                    scheduler.listener.onResultReceived(scheduler.params);
                }
            } catch (RemoteException e) {
                // the listener's process is gone, so there is no one left to tell
            }
            return;
        }
        scheduler.refill();
    }

    @Override
    public void onItems(List list) {
        run();
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}

/*
 * Runnable that performs one scheduler step chosen by mode. Mode 0 refills the StreamScheduler,
 * mode 1 reports its params to the listener as a result, and any other mode reports them as a
 * failure. Listener calls cross a binder, so a RemoteException is logged as a warning and dropped
 * instead of escaping run.
 */
package unnamed;

import android.os.RemoteException;

public final class DispatchTask4 implements Runnable {
    public final int mode;
    public final StreamScheduler target;

    public DispatchTask4(StreamScheduler streamScheduler, int i) {
        this.mode = i;
        this.target = streamScheduler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.refill();
                return;
            case 1:
                StreamScheduler streamScheduler = this.target;
                // A result is sent only while the scheduler's active flag is set; otherwise the
                // task does nothing.
                if (streamScheduler.active.get()) {
                    try {
                        streamScheduler.listener.onResultReceived(streamScheduler.params);
                        return;
                    } catch (RemoteException e) {
                        Logger2.logWarn(StringDecoder.decode(-1026492888774709L));
                        return;
                    }
                }
                return;
            default:
                StreamScheduler streamScheduler2 = this.target;
                // A failure needs both the active flag and an empty pending collection, so it is
                // skipped while any work is still queued.
                if (streamScheduler2.active.get() && streamScheduler2.pending.isEmpty()) {
                    try {
                        streamScheduler2.listener.onResultFailed(streamScheduler2.params);
                        return;
                    } catch (RemoteException e2) {
                        Logger2.logWarn(StringDecoder.decode(-1026621737793589L));
                        return;
                    }
                }
                return;
        }
    }
}

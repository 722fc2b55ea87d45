/*
 * Closes out one ad request that is answered over a binder. Transaction code 2 runs release, the
 * success path. Code 3 reads a string from the parcel and runs notifyEvent, the failure path. Both
 * paths hold the shared lock and record the time elapsed since startTimeMs with the reporter. They
 * then update the reporter's request tracker and event log, enqueue the built response holder on
 * the reporter's state source, and complete the future with true or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

public final class AdRequestCallback extends BinderBase implements ServiceInterface2 {
    public final Object lock;
    public final SignalHolder responseHandle;
    public final SettableFuture callback;
    public final String requestId;
    public final AppStartupTracker reporter;
    public final long startTimeMs;

    public AdRequestCallback(long startTimeMs, Object lock, String requestId, SettableFuture callback,
                             AppStartupTracker reporter, SignalHolder responseHandle) {
        super(StringDecoder.d(-2040934099318837L));
        this.lock = lock;
        this.requestId = requestId;
        this.startTimeMs = startTimeMs;
        this.responseHandle = responseHandle;
        this.callback = callback;
        this.reporter = reporter;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any code other than 2 or 3 returns false without writing a reply. Both handled codes
        // reply with no exception.
        if (code == 2) {
            release();
        } else if (code != 3) {
            return false;
        } else {
            String errorJson = data.readString();
            ParcelUtil.checkEnd(data);
            notifyEvent(errorJson);
        }
        reply.writeNoException();
        return true;
    }

    /** Fails the request with the reason, as a code 3 transaction does. */
    public final void onFailure(String reason) throws RemoteException {
        notifyEvent(reason);
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            AppStartupTracker reporter = this.reporter;
            String rid = this.requestId;
            String msg = StringDecoder.d(-632764646815797L);
            AppGlobals.INSTANCE.appState.getClass();
            // The duration is only meaningful if startTimeMs was taken from
            // SystemClock.elapsedRealtime. The difference is narrowed to int milliseconds.
            int elapsedMs = (int) (SystemClock.elapsedRealtime() - this.startTimeMs);
            reporter.recordEntry(rid, elapsedMs, msg, true);
            // On success the request is removed from the tracker and its event log is cleared. The
            // failure path instead marks it failed and logs an entry.
            this.reporter.requestTracker.remove(this.requestId);
            this.reporter.eventLog.clear(this.requestId);
            StateSource stateSource = this.reporter.stateSource;
            SignalHolder holder = this.responseHandle;
            // A flag of true marks success, and notifyEvent sets it false. The future is completed
            // last, inside the lock, so anyone waiting on it finds the holder already enqueued.
            holder.setFlagged(true);
            stateSource.enqueue(holder.build());
            this.callback.set(true);
        }
    }

    @Override
    public final void notifyEvent(String errorJson) {
        synchronized (this.lock) {
            AppStartupTracker reporter = this.reporter;
            String rid = this.requestId;
            AppGlobals.INSTANCE.appState.getClass();
            reporter.recordEntry(rid, (int) (SystemClock.elapsedRealtime() - this.startTimeMs), errorJson, false);
            this.reporter.requestTracker.fail(this.requestId, StringDecoder.d(-632713107208245L));
            this.reporter.eventLog.log(this.requestId, StringDecoder.d(-632738877012021L));
            StateSource stateSource = this.reporter.stateSource;
            SignalHolder holder = this.responseHandle;
            // The error string is stored on the holder before it is built, so the enqueued state
            // carries the failure reason.
            holder.setError(errorJson);
            holder.setFlagged(false);
            stateSource.enqueue(holder.build());
            this.callback.set(false);
        }
    }
}

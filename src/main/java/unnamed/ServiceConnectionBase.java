/*
 * Base for a connection to a remote service that exposes failure through pendingCallbacks and
 * shuts down under lock. A remote error fails that future with ConnectionError(1), while an auth
 * error is only logged. closeResources marks the connection closed and disconnects serviceHolder
 * when it is connected or connecting, so serviceHolder must be set before closeResources is
 * called.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public abstract class ServiceConnectionBase implements ConnectionListener, ErrorListener {
    public AdInfoParcel connection;
    public GmsClient serviceHolder;
    public final ResultFuture pendingCallbacks = new ResultFuture();
    public final Object lock = new Object();
    public boolean bound = false;
    public boolean closed = false;

    /**
     * Does nothing unless at least one of the two bind flags is on; otherwise an AppInitializer
     * runs on executor after job completes.
     */
    public static void bindIfEnabled(Context ctx, ResultFuture job, ManagedExecutorService executor) {
        if (!(Boolean) FeatureFlags2.bindInitEnabled.getValue() &&
                !(Boolean) FeatureFlags2.bindInitFallbackEnabled.getValue()) {
            return;
        }

        AppInitializer initializer = new AppInitializer(3, ctx);

        job.addListener(new DispatchTask(0, job,
                initializer), executor);
    }

    @Override
    public final void onAuthError(int cause) {
        Logger2.logDebug(StringDecoder.decode(-613845315876917L));
    }

    @Override
    public void onRemoteError(ResultInfo result) {
        Logger2.logDebug(StringDecoder.decode(-615301309790261L));

        ConnectionError error = new ConnectionError(1);

        this.pendingCallbacks.setException(error);
    }

    public final void closeResources() {
        synchronized (this.lock) {
            this.closed = true;
            if (this.serviceHolder.isConnected() || this.serviceHolder.isConnecting()) {
                this.serviceHolder.disconnect();
            }

            // Sends this thread's pending Binder commands to the kernel before the lock is
            // released.
            Binder.flushPendingCommands();
        }
    }
}

package unnamed;

import android.os.IBinder;

/** Drops the service binder of connection once the remote process dies. */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionHandler connection;

    public BinderDeathRecipient(ServiceConnectionHandler connection) {
        this.connection = connection;
    }

    @Override
    public final void binderDied() {
        new DispatchTask5(this.connection, 7).run();
    }
}

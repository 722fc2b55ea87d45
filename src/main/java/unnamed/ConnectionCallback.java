package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Serves three callers. Sent to a remote service as a binder, it hands the Bundle of each reply to
 * command. Added as a listener to a connection request's result (kind 0), it closes the request's
 * resources once the result is in. Otherwise it marks what its owner holds.
 */
public final class ConnectionCallback extends Binder implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object command;

    public ConnectionCallback(Object owner) {
        this(owner, -1, null);
    }

    public ConnectionCallback(Object owner, int kind) {
        this(owner, kind, null);
    }

    public ConnectionCallback(Object owner, Object command) {
        this(owner, -1, command);
    }

    private ConnectionCallback(Object owner, int kind, Object command) {
        this.owner = owner;
        this.kind = kind;
        this.command = command;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (this.command instanceof ValueCallback3 && code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            Bundle result = data.readBundle(getClass().getClassLoader());
            ((ValueCallback3) this.command).accept(result);
            return true;
        }
        return false;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            ((ServiceConnectionBase) this.owner).closeResources();
        }
    }
}

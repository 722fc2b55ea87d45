package unnamed;

import android.os.IBinder;

/** Client side of {@link RemoteListener}. */
public final class RemoteListenerProxy extends BinderProxy2 implements RemoteListener {
    public RemoteListenerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

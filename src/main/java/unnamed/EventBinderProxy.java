package unnamed;

import android.os.IBinder;

/** Client side of a remote impression listener; its users send the transactions. */
public final class EventBinderProxy extends BinderProxy2 {
    public EventBinderProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

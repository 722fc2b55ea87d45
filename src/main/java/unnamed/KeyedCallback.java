package unnamed;

import android.os.IBinder;

/** Client side of a remote keyed callback; its users send the transactions. */
public final class KeyedCallback extends BinderProxy2 {
    public KeyedCallback(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

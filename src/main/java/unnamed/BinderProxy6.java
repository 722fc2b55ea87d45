package unnamed;

import android.os.IBinder;

/**
 * Adds ServiceBinder to BinderProxy; arguments go straight to the superclass.
 */
public final class BinderProxy6 extends BinderProxy implements ServiceBinder {
    public BinderProxy6(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}

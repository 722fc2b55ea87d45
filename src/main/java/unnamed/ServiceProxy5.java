package unnamed;

import android.os.IBinder;

/**
 * No behavior of its own; all arguments go to BinderProxy2.
 */
public final class ServiceProxy5 extends BinderProxy2 {
    public ServiceProxy5(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

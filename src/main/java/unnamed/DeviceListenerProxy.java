package unnamed;

import android.os.IBinder;

/** Client side of {@link DeviceListener}. */
public final class DeviceListenerProxy extends BinderProxy2 implements DeviceListener {
    public DeviceListenerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

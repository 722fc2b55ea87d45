package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client proxy for ServiceInterface2 on a remote binder: release sends code 2, notifyEvent sends
 * code 3 with its message, as {@link AdRequestCallback} reads them.
 */
public final class MediatorProxy extends BinderProxy2 implements ServiceInterface2 {
    public MediatorProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public final void release() {
        transactNoReply(obtainParcel(), 2);
    }

    @Override
    public final void notifyEvent(String message) {
        Parcel data = obtainParcel();
        data.writeString(message);
        transactNoReply(data, 3);
    }
}

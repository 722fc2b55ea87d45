package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link RequestCallback}. */
public final class RequestCallbackProxy extends BinderProxy2 implements RequestCallback {
    public RequestCallbackProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public final void bindSession(IPayloadService session) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, session);
        transact(data, 1);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AdLoadCallback}: codes 1 and 2, as {@link ResponseHandler} reads them. */
public final class StopCallbackProxy extends BinderProxy2 implements AdLoadCallback {
    public StopCallbackProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onClose() {
        transactNoReply(obtainParcel(), 1);
    }

    @Override
    public void onEvent(ChainedErrorParcel error) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, error);
        transactNoReply(data, 2);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of {@link CallbackInterface3}: the ad loaded (code 1) or the load failed with an
 * error parcel (code 2), as {@link ResponseHandler} reads them.
 */
public final class StopCallbackProxy extends BinderProxy2 implements CallbackInterface3 {
    public StopCallbackProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void stop() {
        transactNoReply(obtainParcel(), 1);
    }

    @Override
    public void setConfig(ChainedErrorParcel errors) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, errors);
        transactNoReply(data, 2);
    }
}

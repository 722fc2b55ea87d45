package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of {@link ServiceCallback}: done is code 2, a message code 3 and an error parcel
 * code 4, as {@link ServiceStub2} reads them.
 */
public final class InterstitialListenerProxy extends BinderProxy2 implements ServiceCallback {
    public InterstitialListenerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onDone() {
        transactNoReply(obtainParcel(), 2);
    }

    @Override
    public void onMessage(String message) {
        Parcel data = obtainParcel();
        data.writeString(message);
        transactNoReply(data, 3);
    }

    @Override
    public void onResult(ChainedErrorParcel parcel) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, parcel);
        transactNoReply(data, 4);
    }
}

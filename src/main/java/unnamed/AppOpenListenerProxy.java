package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link RemoteCallback2}, with the codes {@link AdServiceStub2} reads. */
public final class AppOpenListenerProxy extends BinderProxy2 implements RemoteCallback2 {
    public AppOpenListenerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onError(String message) {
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

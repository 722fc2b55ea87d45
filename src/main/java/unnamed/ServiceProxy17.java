package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each call sends a parcel with a fixed transaction code: opened 1, closed 2, item 3, error code 4,
 * error 5, impression 6 and clicked 7. These codes must match the receiving stub.
 */
public final class ServiceProxy17 extends BinderProxy2 implements IRemoteController {
    public ServiceProxy17(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override // unnamed.IRemoteController
    public final void onClosed() {
        transact(obtainParcel(), 2);
    }

    @Override // unnamed.IRemoteController
    public final void onOpened() {
        transact(obtainParcel(), 1);
    }

    @Override // unnamed.IRemoteController
    public final void onClicked() {
        transact(obtainParcel(), 7);
    }

    @Override // unnamed.IRemoteController
    public final void onImpression() {
        transact(obtainParcel(), 6);
    }

    @Override // unnamed.IRemoteController
    public final void onError(ChainedErrorParcel chainedErrorParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, chainedErrorParcel);
        transact(obtainParcel, 5);
    }

    @Override // unnamed.IRemoteController
    public final void onErrorCode(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(obtainParcel, 4);
    }

    @Override // unnamed.IRemoteController
    public final void onItem(AdInfoHolder2 adInfo) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeSession(obtainParcel, adInfo);
        transact(obtainParcel, 3);
    }
}

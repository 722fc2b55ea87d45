package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each call sends a parcel with a fixed transaction code: pause 1, destroy 2, session 3, mode 4,
 * listener 5, stop 6 and start 7. These codes must match the receiving stub.
 */
public final class ServiceProxy17 extends BinderProxy2 implements IRemoteController {
    public ServiceProxy17(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.IRemoteController
    public final void onDestroy() {
        transact(obtainParcel(), 2);
    }

    @Override // unnamed.IRemoteController
    public final void onPause() {
        transact(obtainParcel(), 1);
    }

    @Override // unnamed.IRemoteController
    public final void onStart() {
        transact(obtainParcel(), 7);
    }

    @Override // unnamed.IRemoteController
    public final void onStop() {
        transact(obtainParcel(), 6);
    }

    @Override // unnamed.IRemoteController
    public final void setListener(ChainedErrorParcel chainedErrorParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, chainedErrorParcel);
        transact(obtainParcel, 5);
    }

    @Override // unnamed.IRemoteController
    public final void setMode(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(obtainParcel, 4);
    }

    @Override // unnamed.IRemoteController
    public final void setSession(AdInfoHolder2 adInfoHolder2) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeSession(obtainParcel, adInfoHolder2);
        transact(obtainParcel, 3);
    }
}

/*
 * Client side of a one-call binder interface that sends a callback object to the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ActivityCallbackProxy extends BinderProxy2 implements ResultListener3 {
    public ActivityCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.ResultListener3
    public final void setCallback(ServiceCallback5 serviceCallback5) {
        Parcel obtainData = obtainData();
        ParcelUtil.writeCallback(obtainData, serviceCallback5);
        // The callback is written into a fresh parcel and sent as transaction code 1, which the
        // receiving stub must map back to setCallback.
        transact(obtainData, 1);
    }
}

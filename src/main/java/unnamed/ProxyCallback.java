package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client proxy that writes the request into a parcel and sends it as transaction code 1.
 */
public final class ProxyCallback extends BinderProxy2 implements ServiceCallback2 {
    @Override // unnamed.ServiceCallback2
    public final void onResult(AdRequestParcel request) {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, request);
        transact(parcel, 1);
    }

    public ProxyCallback(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}

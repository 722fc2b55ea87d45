package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link ServiceCallback4}: its one call is code 1. */
public final class ServiceCallback4Proxy extends BinderProxy2 implements ServiceCallback4 {
    public ServiceCallback4Proxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onResult(IPayloadService service, String value) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, service);
        data.writeString(value);
        transactNoReply(data, 1);
    }
}

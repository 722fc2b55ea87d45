package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link ResponseListener}: code 1 carries the result parcel. */
public final class ProviderListenerProxy extends BinderProxy2 implements ResponseListener {
    public ProviderListenerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onResult(ChainedErrorParcel error) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, error);
        transactAndReadException(data, 1);
    }
}

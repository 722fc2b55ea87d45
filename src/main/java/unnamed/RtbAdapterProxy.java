/*
 * Sends four remote calls over a wrapped binder. Each method takes a parcel from obtainParcel,
 * writes one argument (a parcelable config or a unit id string) followed by a callback binder, and
 * passes it to sendTransaction with its own code. The receiving side must read the two values in
 * the same order they are written here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RtbAdapterProxy extends BinderProxy2 implements SignalsService {
    public RtbAdapterProxy(IBinder wrapped, String callbackInterface, int callbackFlags) {
        super(wrapped, callbackInterface, callbackFlags);
    }

    @Override
    public final void loadAd(AdInfoParcel cfg, FileDescriptorCallback cb) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, cfg);
        ParcelUtil.writeStrongInterface(parcel, cb);
        // Code 5 here and code 4 in loadAdAsync are the only difference between these two methods.
        sendTransaction(parcel, 5);
    }

    @Override
    public final void loadAdAsync(AdInfoParcel cfg, FileDescriptorCallback cb) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, cfg);
        ParcelUtil.writeStrongInterface(parcel, cb);
        sendTransaction(parcel, 4);
    }

    @Override
    public final void deliverResultForToken(String unitId, FileDescriptorCallback cb) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        ParcelUtil.writeStrongInterface(parcel, cb);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void requestSignalsAsync(AdInfoParcel cfg, FileDescriptorCallback cb) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, cfg);
        ParcelUtil.writeStrongInterface(parcel, cb);
        sendTransaction(parcel, 6);
    }
}

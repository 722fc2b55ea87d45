/*
 * Binder client for a signal service. Each call writes its parcelable argument and then the
 * callback interface into a fresh parcel, then sends it with transaction code 1 for onSignal or 3
 * for onLoad. The write order and the codes must match what the receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy3 extends BinderProxy2 implements IAdSignalService {
    public ServiceProxy3(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override // unnamed.IAdSignalService
    public final void onSignal(PackageSnapshot packageSnapshot, ParcelFileService parcelFileService) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, packageSnapshot);
        ParcelUtil.writeInterface(parcel, parcelFileService);
        transact(parcel, 1);
    }

    @Override // unnamed.IAdSignalService
    public final void onLoad(ParcelableRecord parcelableRecord, ParcelFileService parcelFileService) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, parcelableRecord);
        ParcelUtil.writeInterface(parcel, parcelFileService);
        transact(parcel, 3);
    }
}

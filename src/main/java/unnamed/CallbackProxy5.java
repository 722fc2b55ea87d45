package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Failure uses transaction code 1 and success code 2. Both write the AdResult as a parcelable, and
 * the codes must match the receiving side.
 */
public final class CallbackProxy5 extends BinderProxy2 implements AdResultListener {
    public CallbackProxy5(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.AdResultListener
    public final void onResultFailed(AdResult adResult) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adResult);
        transact(obtainParcel, 1);
    }

    @Override // unnamed.AdResultListener
    public final void onResultReceived(AdResult adResult) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adResult);
        transact(obtainParcel, 2);
    }
}

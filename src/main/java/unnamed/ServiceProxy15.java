/*
 * Client-side binder proxy in which each callback sends one transaction. onEvent writes the error
 * parcelable and uses code 1, while onClose, onRefresh, onLoad and onFinish send empty parcels
 * with codes 2, 3, 4 and 5. The receiving stub dispatches by these codes, so they must stay in
 * step with it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy15 extends BinderProxy2 implements CallbackInterface2 {
    @Override
    public final void onEvent(ChainedErrorParcel error) {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, error);
        this.transact(parcel, 1);
    }

    @Override
    public final void onLoad() {
        this.transact(this.obtainParcel(), 4);
    }

    @Override
    public final void onClose() {
        this.transact(this.obtainParcel(), 2);
    }

    @Override
    public final void onRefresh() {
        this.transact(this.obtainParcel(), 3);
    }

    @Override
    public final void onFinish() {
        this.transact(this.obtainParcel(), 5);
    }

    public ServiceProxy15(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}

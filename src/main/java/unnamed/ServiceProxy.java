/*
 * Client side of a binder listener that sends one-way calls with codes 2, 3 and 4 for loaded, load
 * failed and reward, and reads no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxy2 implements RewardedListener {
    public ServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2412629159049269L), 2);
    }

    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public void onLoaded() {
        // Code 2 carries an empty request parcel.
        transactVoid(obtainParcel(), 2);
    }

    @Override
    public void onLoadFailed(String name) {
        Parcel parcel = obtainParcel();
        // The parcel carries one fixed string from StringDecoder before code 3 is sent.
        parcel.writeString(StringDecoder.decode(-2412401525782581L));
        transactVoid(parcel, 3);
    }

    @Override
    public void onReward(ChainedErrorParcel cr) {
        Parcel parcel = obtainParcel();
        // The ChainedErrorParcel is flattened through ParcelUtil, then sent with code 4.
        ParcelUtil.writeParcelable(parcel, cr);
        transactVoid(parcel, 4);
    }
}

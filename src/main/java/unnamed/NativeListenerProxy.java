package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of {@link CallbackInterface}: the loaded native mapper is code 1, a failure
 * message code 2 and an error parcel code 3, as for the banner callback.
 */
public final class NativeListenerProxy extends BinderProxy2 implements CallbackInterface {
    public NativeListenerProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2410898287228981L), 2);
    }

    @Override
    public void addListener(AdBinderApi adapter) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, adapter);
        transactNoReply(data, 1);
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        transactNoReply(data, 2);
    }

    @Override
    public void setCallback(ChainedErrorParcel callback) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, callback);
        transactNoReply(data, 3);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link ResponseListener2}: codes 1 to 3, as {@link ResultStub} reads them. */
public final class ResponseListenerProxy extends BinderProxy2 implements ResponseListener2 {
    public ResponseListenerProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2447521473361973L), 2);
    }

    @Override
    public void onFinished() {
        transactNoReply(obtainParcel(), 1);
    }

    @Override
    public void onErrorCode(int code) {
        Parcel data = obtainParcel();
        data.writeInt(code);
        transactNoReply(data, 2);
    }

    @Override
    public void onResult(ChainedErrorParcel error) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, error);
        transactNoReply(data, 3);
    }
}

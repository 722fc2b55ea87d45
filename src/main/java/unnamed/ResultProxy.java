package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AdCallback2}: success is code 1, an error code is code 2. */
public final class ResultProxy extends BinderProxy2 implements AdCallback2 {
    public ResultProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public void onSuccess() {
        transactNoReply(obtainParcel(), 1);
    }

    @Override
    public void onErrorCode(int errorCode) {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transactNoReply(data, 2);
    }
}

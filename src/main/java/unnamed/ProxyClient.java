package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyClient extends BinderProxy2 implements AdRequestService2 {
    public ProxyClient(IBinder iBinder) {
        super(iBinder, StringDecoder.d(-1730412258785333L), 2);
    }

    @Override
    public final void sendMessage(String str, WrappedObject callback, WrappedObject callback2) {
        Parcel data = obtainParcel();
        data.writeString(str);
        ParcelUtils.writeInterface(data, callback);
        ParcelUtils.writeInterface(data, callback2);
        transactNoReply(data, 1);
    }
}

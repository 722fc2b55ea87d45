/*
 * Binder client proxy. sendMessage writes a key and two wrapped objects, in that order, and sends
 * them as transaction 1 without reading a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyClient extends BinderProxy2 implements AdRequestService2 {
    public ProxyClient(IBinder iBinder) {
        super(iBinder, StringDecoder.d(-1730412258785333L), 2);
    }

    @Override
    public final void sendMessage(String key, WrappedObject contextWrapper, WrappedObject viewGroupWrapper) {
        Parcel data = obtainParcel();
        data.writeString(key);
        ParcelUtils.writeInterface(data, contextWrapper);
        ParcelUtils.writeInterface(data, viewGroupWrapper);
        transactNoReply(data, 1);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of {@link IPayloadService}: name (code 4), session (code 9) and access check
 * (code 10), as {@link AdOverlayStub2} serves them.
 */
public final class PayloadServiceProxy extends BinderProxy2 implements IPayloadService {
    public PayloadServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2073803484035125L), 2);
    }

    @Override
    public String getName() {
        Parcel reply = transact(obtainParcel(), 4);
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public WrappedObject getSession() {
        return StringHelpers.readBinderService(transact(obtainParcel(), 9));
    }

    @Override
    public boolean checkAccess(WrappedObject obj) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, obj);
        Parcel reply = transact(data, 10);
        boolean allowed = reply.readInt() != 0;
        reply.recycle();
        return allowed;
    }
}

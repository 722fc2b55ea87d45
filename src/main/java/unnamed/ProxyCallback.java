/*
 * A client proxy for a remote callback service. Each method writes its arguments into a parcel
 * from obtainParcel and transacts with a fixed code: 1 for a result, 2 for the id, 3 for the
 * enabled flag, 4 for the name and 5 for a result with a code. Codes 2 to 4 read a reply and
 * recycle it, while code 5 is sent with transactNoReply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyCallback extends BinderProxy2 implements ServiceCallback2 {
    @Override // unnamed.ServiceCallback2
    public final void onResult(AdRequestParcel request) {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, request);
        transact(parcel, 1);
    }

    public ProxyCallback(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override // unnamed.ServiceCallback2
    public final String getId() {
        // The reply is read before recycle, since a recycled parcel returns to the pool and must
        // not be read afterwards.
        Parcel reply = transact(obtainParcel(), 2);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override // unnamed.ServiceCallback2
    public final boolean isEnabled() {
        Parcel reply = transact(obtainParcel(), 3);
        // Booleans cross the binder as ints, and any non-zero value counts as true.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override // unnamed.ServiceCallback2
    public final String getName() {
        Parcel reply = transact(obtainParcel(), 4);
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override // unnamed.ServiceCallback2
    public final void onResultWithCode(AdRequestParcel request, int result) {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, request);
        // The int is written after the request, so the receiver must read them in that order.
        parcel.writeInt(result);
        transactNoReply(parcel, 5);
    }
}

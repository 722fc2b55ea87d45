/*
 * Client-side binder proxy. Each call fills a parcel from obtainParcel and sends it under a fixed
 * transaction code. exchange is the only call that waits for a reply and turns it into a
 * WrappedObject. release and subscribe are sent without reading a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client proxy for BinderProxy5. Arguments are written in the order the remote side reads
 * them.
 */
public final class CallbackProxy3 extends BinderProxy2 implements BinderProxy5 {
    public CallbackProxy3(IBinder iBinder) {
        // Passes the interface descriptor and mode 2 to BinderProxy2. Every method below reaches
        // the binder only through the inherited obtainParcel and transact helpers.
        super(iBinder, StringDecoder.decode(-2454565219727413L), 2);
    }

    @Override // unnamed.BinderProxy5
    public final WrappedObject exchange(WrappedObject wrappedObject, WrappedObject wrappedObject2, String str, WrappedObject wrappedObject3) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeStrongInterface(data, wrappedObject2);
        data.writeString(str);
        ParcelUtil.writeStrongInterface(data, wrappedObject3);
        // Code 11 is the one transaction here whose reply is read. readBinderService turns the
        // reply parcel into the returned WrappedObject.
        return StringHelpers.readBinderService(transactWithReply(data, 11));
    }

    @Override // unnamed.BinderProxy5
    public final void release(WrappedObject wrappedObject) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        transactNoReply(data, 8);
    }

    @Override // unnamed.BinderProxy5
    public final void subscribe(WrappedObject wrappedObject, AdRequestParcel2 adRequestParcel2, EventListener2 eventListener2) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel2);
        ParcelUtil.writeStrongInterface(data, eventListener2);
        transactNoReply(data, 1);
    }
}

/*
 * Binder client proxy with two calls: sendRequest writes one parcelable and sends transaction code
 * 1 one-way, while isEnabled sends code 2 and waits for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BooleanRemoteProxy extends BinderProxy2 implements NativeOptions {
    public BooleanRemoteProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(-1731236892506165L), 2);
    }

    @Override
    public final void sendRequest(ParcelableData parcelableData) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, parcelableData);
        transactOneway(data, 1);
    }

    @Override
    public final boolean isEnabled() {
        Parcel data = obtainData();
        Parcel reply = transactWithReply(data, 2);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The reply carries the flag as an int, and any nonzero value reads as true; the reply
        // parcel is recycled after reading.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}

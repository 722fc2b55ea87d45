/*
 * A client-side binder proxy that sends a pair of strings as transaction code 1. They are written
 * in argument order, so the receiving side must read first and then second.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ListenerProxy extends BinderProxy2 implements StringCallback {
    public ListenerProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-1757212854712373L), 2);
    }

    @Override
    public final void onStringPair(String first, String second) {
        Parcel parcel = obtainParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        transact(parcel, 1);
    }
}

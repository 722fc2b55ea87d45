/*
 * Client side of a binder interface that sends empty request parcels and reads one reply value per
 * call, with a string from getName and a list from getEntries.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class MediaSessionProxy extends BinderProxy2 implements ServiceInterface {
    public MediaSessionProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2017328959060021L), 2);
    }

    @Override
    public String getName() {
        // Transaction code 2 with no arguments; the reply parcel is recycled once the string has
        // been read from it.
        Parcel reply = transact(obtainParcel(), 2);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public ArrayList getEntries() {
        Parcel data = transact(obtainParcel(), 3);
        // Elements are read with the class loader held by ParcelUtil, and then the reply is
        // recycled.
        ArrayList result = data.readArrayList(ParcelUtil.CLASS_LOADER);
        data.recycle();
        return result;
    }
}

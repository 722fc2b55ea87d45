package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

/**
 * Client side of the name-and-entries service interface for a binder in another process; the
 * descriptor is the one the caller looked the binder up by.
 */
public final class BinderProxy6 extends BinderProxy2 implements ServiceInterface {
    public BinderProxy6(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    @Override
    public String getName() {
        Parcel reply = transact(obtainParcel(), 2);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public ArrayList getEntries() {
        Parcel reply = transact(obtainParcel(), 3);
        ArrayList result = reply.readArrayList(ParcelUtil.CLASS_LOADER);
        reply.recycle();
        return result;
    }
}

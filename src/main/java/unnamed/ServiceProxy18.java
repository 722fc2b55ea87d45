package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy18 extends BinderProxy implements VideoController {
    public ServiceProxy18(IBinder binder) {
        super(binder, StringDecoder.decode(-1727603350173749L), 2);
    }

    /**
     * The three float getters always throw a NullPointerException when called through this proxy.
     */
    @Override
    public final float getScale() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final ServiceProxy10 getSession() {
        // Code 11 reads the session. A null binder gives null, and an object already in this
        // process is used directly instead of being wrapped.
        Parcel reply = transact(obtainParcel(), 11);
        IBinder binder = reply.readStrongBinder();
        ServiceProxy10 session;
        if (binder == null) {
            session = null;
        } else {
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1727861048211509L));
            session = local instanceof ServiceProxy10 ? (ServiceProxy10) local : new ServiceProxy10(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return session;
    }

    @Override
    public final void setSession(ServiceProxy10 session) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, session);
        transactAndRecycle(data, 8);
    }
}

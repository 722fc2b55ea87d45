package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of the remote creator of ad loader builders. */
public final class SessionProxy3 extends BinderProxy2 {
    public SessionProxy3(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    /**
     * Asks for a builder for the ad unit; the context, the unit, the adapter creator and the
     * client version 243799000 go in that order (code 1). Returns the builder's binder or null.
     */
    public IBinder transactCreateAdapter(WrappedObject context, String adUnitId, AdapterCreatorStub adapterCreator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtil.writeStrongInterface(data, adapterCreator);
        data.writeInt(243799000);
        Parcel reply = transact(data, 1);
        IBinder result = reply.readStrongBinder();
        reply.recycle();
        return result;
    }
}

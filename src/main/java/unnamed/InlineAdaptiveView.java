package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of an adapter's inline adaptive banner view: code 1 answers the view's binder and
 * code 2 whether it needs a resize. A failed call throws its RemoteException.
 */
public final class InlineAdaptiveView implements IInterface {
    public final IBinder binder;

    public InlineAdaptiveView(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequest() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        return data;
    }

    /** Sends the request and returns the reply after its exception header; the caller recycles it. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}

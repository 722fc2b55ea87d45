package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that makes remote calls over a binder.
 */
public final class BinderProxy
        implements Interface, IInterface {

    public final IBinder remote;
    public final String descriptor;
    public BinderProxy(IBinder paramIBinder) {
        String interfaceDescriptor = StringDecoder.decode(-2688108361414709L);
        remote = paramIBinder;
        descriptor = interfaceDescriptor;
    }
    /**
     * Creates a new Parcel for writing a request.
     *
     */
    public final Parcel obtainRequestParcel() {
        Parcel in = Parcel.obtain();
        // The interface token must come first in the request so that the remote side can check the
        // descriptor.
        in.writeInterfaceToken(descriptor);
        return in;
    }

    /**
     * Transacts a remote call and reads the reply's exception status.
     * Both parcels are recycled afterwards.
     *
     * @param in The Parcel containing the request data.
     * @param code The transaction code.
     * @throws RemoteException If a remote exception occurs.
     */
    public final void transactAndRead(Parcel in, int code) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call, so out holds the reply afterwards.
            remote.transact(code, in, out, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            out.readException();
        } finally {
            // Both parcels are recycled even when the call throws. Callers must not touch in after
            // this method.
            in.recycle();
            out.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

/*
 * Client side of a binder: it holds the remote IBinder and a descriptor string, and transactParcel
 * sends one parcel per call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy3 implements RemoteInterface, IInterface {
    public final IBinder remote;
    public final String descriptor;
    
    public BinderProxy3(IBinder remote) {
        StringDecoder.decode(-2279364913788981L);
        this.remote = remote;
        this.descriptor = StringDecoder.decode(-2279618316859445L);
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    /**
     * Sends parcel with flags 0, so the call waits for the reply, then rethrows any exception the
     * remote wrote into it. The input parcel is always recycled. The reply is returned for the
     * caller to read and recycle, and is recycled here only when a RuntimeException escapes.
     */
    public final Parcel transactParcel(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}

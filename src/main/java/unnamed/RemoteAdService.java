package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The remote service that makes ads shown outside the app's own activities. */
public final class RemoteAdService extends BinderProxy2 {
    public RemoteAdService(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    /** Asks for an ad in the wrapped activity, told to listener; returns the ad's binder. */
    public final IBinder createRemoteAd(ObjectWrapper activity, AdapterCreatorStub listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        ParcelUtil.writeBinder(data, listener);
        Parcel reply = transact(data, 1);
        IBinder ad = reply.readStrongBinder();
        reply.recycle();
        return ad;
    }
}

package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the remote ad loader creator: createAdLoader (code 1) sends the wrapped context,
 * the adapter creator and the client's version, and gets back the new loader's binder.
 */
public final class AdServiceInterfaceProxy extends BinderProxy2 implements AdServiceInterface {
    public AdServiceInterfaceProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    public final OfflineAdListener createAdLoader(WrappedObject wrappedObject, AdapterCreatorStub creator) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeBinder(parcel, creator);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 1);
        IBinder binder = reply.readStrongBinder();
        OfflineAdListener listener;
        if (binder == null) {
            listener = null;
        } else {
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2398803659323445L));
            listener = local instanceof OfflineAdListener ? (OfflineAdListener) local : new AdOverlayProxy(binder);
        }
        reply.recycle();
        return listener;
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of an adapter's unified native ad mapper. Each asset is read by its own transaction
 * code (see the loader); the media view is code 20, as on {@link NativeContentAd}.
 */
public final class UnifiedNativeAd extends BinderProxy2 {
    public UnifiedNativeAd(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    public final WrappedObject getMediaView() throws RemoteException {
        Parcel reply = transact(obtainRequest(), 20);
        WrappedObject view = WrappedObject.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return view;
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of a remote session for a binder in another process; the codes are those
 * AdOverlayStub answers (4 attach, 5 the session).
 */
public final class RemoteSessionProxy extends BinderProxy2 implements RemoteSession {
    public RemoteSessionProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public InfoProvider getSession() {
        Parcel reply = transact(obtainParcel(), 5);
        InfoProvider session = AdResponse2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    @Override
    public void attach(WrappedObject callingPackage, RemoteCallback caller) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, callingPackage);
        ParcelUtil.writeStrongInterface(data, caller);
        transact(data, 4).recycle();
    }
}

package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The cache service as the data sources ask it, synchronously, for the cached file of a link.
 * session is the connected service: an empty slot until the code that connects stores it, and
 * while it is empty every lookup misses.
 */
public final class CacheLookup {
    public volatile SessionHolder session;

    /** The cached file of link; null with no connection or when the call fails. */
    public ParcelFileHolder lookup(LinkParams link) {
        SessionHolder session = this.session;
        if (session == null) {
            return null;
        }
        try {
            BinderProxy2 stub = (ClientStub) session.getBinder();
            Parcel request = stub.obtainParcel();
            ParcelUtils.writeParcelable(request, link);
            // A service in this process answers code 2, a remote one code 1.
            Parcel reply = stub.transact(request, session.isLocal() ? 2 : 1);
            ParcelFileHolder holder = (ParcelFileHolder) ParcelUtils.readParcelable(reply, ParcelFileHolder.CREATOR);
            reply.recycle();
            return holder;
        } catch (RemoteException e) {
            return null;
        }
    }
}

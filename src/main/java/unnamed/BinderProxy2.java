package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: each request parcel starts with the interface descriptor,
 * and each call sends one transaction code to the remote binder. The helper names are those the
 * proxies use.
 */
public class BinderProxy2 implements IInterface {
    public final IBinder binder;
    /** The same remote binder, for callers that watch it for death. */
    public final IBinder activityHost;
    public final String descriptor;
    public final int mode;

    public BinderProxy2(IBinder binder, String descriptor, int mode) {
        this.binder = binder;
        this.activityHost = binder;
        this.descriptor = descriptor;
        this.mode = mode;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A request parcel holding the interface token. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel obtainRequest() {
        return obtainParcel();
    }

    /** Sends the request and returns the reply after its exception header; the caller recycles it.
     * A failed call throws its RemoteException unchanged.
     */
    public final Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw BinderProxy2.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactWithReply(Parcel data, int code) {
        return transact(data, code);
    }

    public final Parcel transactForResult(Parcel data, int code) {
        return transact(data, code);
    }

    public final Parcel transactForReply(Parcel data, int code) {
        return transact(data, code);
    }

    public final Parcel transactAndReadException(Parcel data, int code) {
        return transact(data, code);
    }

    public final Parcel transactAndRead(Parcel data, int code) {
        return transact(data, code);
    }

    public final Parcel sendForReply(Parcel data, int code) {
        return transact(data, code);
    }

    /** Sends the request and waits for the remote side, dropping its reply. */
    public final void transactNoReply(Parcel data, int code) {
        transact(data, code).recycle();
    }

    public final void transactVoid(Parcel data, int code) {
        transactNoReply(data, code);
    }

    public final void send(Parcel data, int code) {
        transactNoReply(data, code);
    }

    public final void callRemote(Parcel data, int code) {
        transactNoReply(data, code);
    }

    public final void sendTransaction(Parcel data, int code) {
        transactNoReply(data, code);
    }

    public final void sendRequest(Parcel data, int code) {
        transactNoReply(data, code);
    }

    /** Sends the request one way: the call returns without waiting for the remote side. */
    public final void transactOneway(Parcel data, int code) {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw BinderProxy2.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    /** transact for callers that catch the RemoteException it rethrows: declares it. */
    public final Parcel transactChecked(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    /** transactOneway for callers that catch the RemoteException it rethrows: declares it. */
    public final void transactOnewayChecked(Parcel data, int code) throws RemoteException {
        transactOneway(data, code);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public final void transactOneWay(Parcel data, int code) {
        transactOneway(data, code);
    }
}

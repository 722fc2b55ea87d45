package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that packs each call into a Parcel and sends it over the held binder. Flags
 * are 0, so each call blocks until the reply arrives.
 */
public final class ServiceProxy7
        implements InterfaceDescriptor
{
    public IBinder binder;

    @Override
    public final IBinder asBinder()
    {
        return this.binder;
    }

    /**
     * Sends transaction code 2 with a single long of zero after the interface token. A nonzero int
     * in the reply means true. readException rethrows any exception the remote side wrote, before
     * the int is read.
     */
    public final boolean checkAvailable() throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean available = false;

        boolean result;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(0L);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            // Both parcels go back to the pool even when transact or readException throws, so
            // neither may be used after this point.
            reply.recycle();
            data.recycle();
        }

        if (result) {
            available = true;
        }

        return available;
    }

    public final boolean unregisterCallback(BundleCallbackStub callback) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean unregistered = false;

        boolean result;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            this.binder.transact(3, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        if (result) {
            unregistered = true;
        }

        return unregistered;
    }

    /**
     * Transaction code 8. Unlike the boolean calls, this returns the raw int from the reply
     * unchanged.
     */
    public final int dispatchCommand(BundleCallbackStub callback, String command, Bundle args) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(command);
            Logging.writeTyped(data, args);
            this.binder.transact(8, data, reply, 0);
            reply.readException();
            result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    /**
     * Transaction code 7. The order written here (token, callback, uri) must match the order the
     * remote side reads.
     */
    public final boolean hasUriAccess(BundleCallbackStub callback, Uri uri) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean granted = false;

        boolean result;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            Logging.writeTyped(data, uri);
            this.binder.transact(7, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        if (result) {
            granted = true;
        }

        return granted;
    }

    /**
     * Transaction code 11. The uri is written before extras, and the remote side must read them in
     * that order.
     */
    public final boolean sendUriBundle(BundleCallbackStub callback, Uri uri, Bundle extras) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean sent = false;

        boolean result;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            Logging.writeTyped(data, uri);
            Logging.writeTyped(data, extras);
            this.binder.transact(11, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        if (result) {
            sent = true;
        }

        return sent;
    }
}

package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy to a browser's custom tabs service, for the calls that open and use a session's message
 * channel.
 */
public final class QueryServiceStub extends BinderProxy2 implements QueryService {

    public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    public QueryServiceStub(IBinder binder) {
        super(binder, DESCRIPTOR, 0);
    }

    /** Asks for a message channel from origin; true when the browser accepted. */
    public final boolean hasUriAccess(ObjectWrapper2 callback, Uri origin) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        writeOptional(data, origin);
        return readBoolean(transact(data, 6));
    }

    /** As hasUriAccess, with extras for the browser. */
    public final boolean sendUriBundle(ObjectWrapper2 callback, Uri origin, Bundle extras) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        writeOptional(data, origin);
        writeOptional(data, extras);
        return readBoolean(transact(data, 10));
    }

    /** Sends message over the session's channel; returns the browser's result code. */
    public final int postMessage(ObjectWrapper2 callback, String message, Bundle extras) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        data.writeString(message);
        writeOptional(data, extras);
        Parcel reply = transact(data, 7);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private static void writeOptional(Parcel data, android.os.Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    private static boolean readBoolean(Parcel reply) {
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }
}

/*
 * Sends each callback to a remote binder: every method fills a Parcel from obtainParcel with its
 * arguments and calls callRemote with its own fixed transaction code, from 3 to 8.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteProxy extends BinderProxy2 implements AdCallbackService {
    @Override
    public final void onPayload(byte[] data) {
        Parcel parcel = obtainParcel();
        parcel.writeByteArray(data);
        callRemote(parcel, 5);
    }

    @Override
    public final void onErrorCode(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        callRemote(parcel, 6);
    }

    @Override
    public final void onResult(ObjectWrapper obj, String str1) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, obj);
        parcel.writeString(str1);
        // A null second string is always written after str1, so the receiver reads two strings.
        parcel.writeString(null);
        callRemote(parcel, 8);
    }

    @Override
    public final void onReady() {
        Parcel parcel = obtainParcel();
        // A null int array is written, which Parcel encodes as a length of -1.
        parcel.writeIntArray(null);
        callRemote(parcel, 4);
    }

    @Override
    public final void onCompleted() {
        Parcel parcel = obtainParcel();
        callRemote(parcel, 3);
    }

    @Override
    public final void onStatus(int status) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(status);
        callRemote(parcel, 7);
    }

    public RemoteProxy(IBinder remote, String name, int flags) {
        super(remote, name, flags);
    }
}

/*
 * Binder client whose three calls each write a wrapper's interface, a module name and a version,
 * with a cursor wrapper added in one variant. Each sends its parcel with transaction code 2, 4 or
 * 8 and reads a WrappedObject back from the reply. A RemoteException from the transaction reaches
 * the caller unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy6 extends BinderProxy2 {
    public final WrappedObject loadV1(ObjectWrapper wrapper, String module, int version) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(module);
        obtainParcel.writeInt(version);
        return StringHelpers.readBinderService(transact(obtainParcel, 2));
    }

    /**
     * Same layout as loadV1, with the cursor written last and the parcel sent as code 8.
     */
    public final WrappedObject loadWithCursor(ObjectWrapper wrapper, String module, int version, ObjectWrapper cursor) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(module);
        obtainParcel.writeInt(version);
        ParcelUtil.writeStrongInterface(obtainParcel, cursor);
        return StringHelpers.readBinderService(transact(obtainParcel, 8));
    }

    public final WrappedObject loadV2(ObjectWrapper wrapper, String module, int version) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(module);
        obtainParcel.writeInt(version);
        return StringHelpers.readBinderService(transact(obtainParcel, 4));
    }

    public ServiceProxy6(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

/*
 * Binder stub that dispatches transaction codes 1 to 5 to ServiceCallback2 methods. Codes 1 and 5
 * read an AdRequestParcel, and code 5 also reads an int. Codes 2 and 4 reply with strings, and
 * code 3 replies with a boolean written as 1 or 0. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class TaskServiceStub extends BinderBase implements ServiceCallback2 {
    public TaskServiceStub() {
        super(StringDecoder.decode(-1749013762144309L));
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) throws RemoteException {
        switch (transactionCode) {
            case 1: {
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelUtil.finishRead(data);
                onResult(adRequestParcel);
                reply.writeNoException();
                break;
            }
            case 2: {
                String id = getId();
                reply.writeNoException();
                reply.writeString(id);
                break;
            }
            case 3:
                boolean isEnabled = isEnabled();
                reply.writeNoException();
                reply.writeInt(isEnabled ? 1 : 0);
                break;
            case 4: {
                String name = getName();
                reply.writeNoException();
                reply.writeString(name);
                break;
            }
            case 5: {
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                // The int is read after the parcelable, matching the order the caller wrote them
                // in.
                int code = data.readInt();
                ParcelUtil.finishRead(data);
                // The code read above is passed on unchanged.
                onResultWithCode(adRequestParcel, code);
                reply.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}

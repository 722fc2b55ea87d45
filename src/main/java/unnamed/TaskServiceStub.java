package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dispatches transaction codes 1 to 5 to the abstract methods; any other code returns false.
 */
public abstract class TaskServiceStub extends BinderBase implements ServiceCallback2 {
    public TaskServiceStub() {
        super(StringDecoder.decode(-1749013762144309L));
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (i) {
            case 1: {
                // Arguments are read in the order the caller wrote them, and fully read before the
                // method runs.
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readParcelable(parcel, AdRequestParcel.CREATOR);
                ParcelUtil.finishRead(parcel);
                onResult(adRequestParcel);
                // The no-exception marker must come before any result, since the caller reads it
                // first.
                parcel2.writeNoException();
                break;
            }
            case 2: {
                String id = getId();
                parcel2.writeNoException();
                parcel2.writeString(id);
                break;
            }
            case 3:
                boolean isEnabled = isEnabled();
                parcel2.writeNoException();
                // The boolean travels as an int, 1 or 0.
                parcel2.writeInt(isEnabled ? 1 : 0);
                break;
            case 4: {
                String name = getName();
                parcel2.writeNoException();
                parcel2.writeString(name);
                break;
            }
            case 5: {
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readParcelable(parcel, AdRequestParcel.CREATOR);
                int code = parcel.readInt();
                ParcelUtil.finishRead(parcel);
                onResultWithCode(adRequestParcel, code);
                parcel2.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}

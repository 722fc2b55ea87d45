package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Server side of {@link NativeOptions}; {@link BooleanRemoteProxy} is its client. */
public abstract class NativeOptionsStub extends BinderBase implements NativeOptions {
    public NativeOptionsStub() {
        super(StringDecoder.decode(-1731236892506165L));
    }

    /** The listener a binder stands for: the local one, or a proxy for a remote one. */
    public static NativeOptions asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1731236892506165L));
        return local instanceof NativeOptions ? (NativeOptions) local : new BooleanRemoteProxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                ParcelableData event = (ParcelableData) ParcelUtil.readParcelable(data, ParcelableData.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                sendRequest(event);
                break;
            case 2:
                boolean enabled = isEnabled();
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            default:
                return false;
        }
        return true;
    }
}

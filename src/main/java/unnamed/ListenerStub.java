package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder stub for the callbacks of shown full-screen content: code 1 the reward item (a binder),
 * 2 the mode, 3 an error, 4 start, 5 stop, 6 destroy, 7 pause. Unknown codes return false.
 */
public abstract class ListenerStub extends BinderBase {
    public ListenerStub() {
        super(ListenerStub.class.getName());
    }

    public abstract void setSession(AdInfoHolder2 session);

    public abstract void setMode(int mode);

    public abstract void setListener(ChainedErrorParcel error);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onPause();

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                IBinder binder = data.readStrongBinder();
                ParcelUtils.readEnd(data);
                setSession(binder == null ? null : new AdInfoHolderProxy(binder));
                break;
            }
            case 2: {
                int mode = data.readInt();
                ParcelUtils.readEnd(data);
                setMode(mode);
                break;
            }
            case 3: {
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtils.a(data, ChainedErrorParcel.CREATOR);
                ParcelUtils.readEnd(data);
                setListener(error);
                break;
            }
            case 4:
                onStart();
                break;
            case 5:
                onStop();
                break;
            case 6:
                onDestroy();
                break;
            case 7:
                onPause();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

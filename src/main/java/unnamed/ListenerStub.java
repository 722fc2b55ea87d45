package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Server side of {@link IRemoteController}, the callbacks of shown full-screen content, with the
 * codes {@link ServiceProxy17} sends: 1 opened, 2 closed, 3 the reward item (a binder), 4 an error
 * code, 5 an error, 6 impression, 7 clicked. Unknown codes return false. Subclasses name the
 * callbacks as the calls below map them.
 */
public abstract class ListenerStub extends BinderBase implements IRemoteController {
    public ListenerStub() {
        super(StringDecoder.decode(-2450635324651573L));
    }

    public abstract void setSession(AdInfoHolder2 session);

    public abstract void setMode(int mode);

    public abstract void setListener(ChainedErrorParcel error);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onPause();

    @Override
    public final void onItem(AdInfoHolder2 item) {
        setSession(item);
    }

    @Override
    public final void onOpened() {
        onPause();
    }

    @Override
    public final void onClosed() {
        onDestroy();
    }

    @Override
    public final void onImpression() {
        onStop();
    }

    @Override
    public final void onClicked() {
        onStart();
    }

    @Override
    public final void onErrorCode(int code) {
        setMode(code);
    }

    @Override
    public final void onError(ChainedErrorParcel error) {
        setListener(error);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onOpened();
                break;
            case 2:
                onClosed();
                break;
            case 3: {
                IBinder binder = data.readStrongBinder();
                ParcelUtils.readEnd(data);
                onItem(binder == null ? null : new AdInfoHolderProxy(binder));
                break;
            }
            case 4: {
                int mode = data.readInt();
                ParcelUtils.readEnd(data);
                onErrorCode(mode);
                break;
            }
            case 5: {
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtils.readParcelable(data, ChainedErrorParcel.CREATOR);
                ParcelUtils.readEnd(data);
                onError(error);
                break;
            }
            case 6:
                onImpression();
                break;
            case 7:
                onClicked();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

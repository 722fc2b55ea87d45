/*
 * Binder stub that receives banner events from the remote side and forwards them. Code 1 delivers
 * a view, 2 a failure message, 3 an error parcel and 4 a listener binder. Views and binders are
 * stored on the ViewHost, and each handled event ends in a call on the ForwardingAdListener held
 * by the AdInfoHolder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public final class ViewBinderStub
        extends BinderBase implements BannerListener {
    public final ViewHost host;
    public final AdInfoHolder callbacks;

    public ViewBinderStub(ViewHost viewHost, AdInfoHolder data) {
        super(StringDecoder.decode(-2414660678580277L));
        this.host = viewHost;
        this.callbacks = data;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // The binder becomes a WrappedObject, which setViewHandle unwraps to a view.
                WrappedObject wrapped = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.ensureConsumed(data);
                setViewHandle(wrapped);
                break;
            case 2:
                String text = data.readString();
                ParcelUtil.ensureConsumed(data);
                notifyText(text);
                break;
            case 3:
                ChainedErrorParcel errorParcel = (ChainedErrorParcel) ParcelUtil.readTyped(data, ChainedErrorParcel.CREATOR);
                ParcelUtil.ensureConsumed(data);
                notifyResult(errorParcel);
                break;
            case 4:
                IBinder readStrongBinder = data.readStrongBinder();
                AdListenerHandle adListenerHandle;
                // A null binder clears any stored handle.
                if (readStrongBinder == null) {
                    adListenerHandle = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2096583990573109L));
                    adListenerHandle = queryLocalInterface instanceof AdListenerHandle ? (AdListenerHandle) queryLocalInterface : new AdListenerHandle(readStrongBinder);
                }
                ParcelUtil.ensureConsumed(data);
                // The handle is stored before the listener is told, so onEvent5 fires the same way
                // as for a new view.
                host.binderHandle = adListenerHandle;
                ((ForwardingAdListener) callbacks.callback).onEvent5();
                break;
            default:
                // Unknown codes return false and write no reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void setViewHandle(WrappedObject wrapped) {
        // The wrapped object must be a View, or this cast fails.
        View view = (View) ObjectWrapper.unwrap(wrapped);
        host.view = view;
        ((ForwardingAdListener) callbacks.callback).onEvent5();
    }

    /**
     * Text failures always pass error code 0 along with the message.
     */
    @Override
    public final void notifyText(String text) {
        ((ForwardingAdListener) callbacks.callback).onAdFailedToLoad(0, text);
    }

    @Override
    public final void notifyResult(ChainedErrorParcel errorParcel) {
        ((ForwardingAdListener) callbacks.callback).onAdFailedWithError(errorParcel);
    }
}

/*
 * Binder stub that receives remote ad-load outcomes and forwards them to the holder's
 * ForwardingAdListener. onTransact decodes transaction codes 2, 3 and 4 into done, message and
 * error callbacks.
 */
package unnamed;

import android.os.Parcel;

public final class ServiceStub2 extends BinderBase implements ServiceCallback, RemoteCallback2 {
    public final AdInfoHolder holder;

    public ServiceStub2(AdInfoHolder holder) {
        // The interface descriptor is passed to the base binder.
        super(StringDecoder.decode(-2413763030415413L));
        this.holder = holder;
    }

    @Override
    public final void onDone() {
        ForwardingAdListener callback = (ForwardingAdListener) this.holder.listener;
        callback.onEvent5();
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        // Code 4 reads a typed error parcel, 3 reads a string and 2 reads nothing;
        // ParcelUtil.enforceFullyRead runs after reading and before the callback.
        switch (i) {
            case 4:
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtil.readTyped(parcel, ChainedErrorParcel.CREATOR);
                ParcelUtil.enforceFullyRead(parcel);
                this.onResult(error);
                break;
            case 2:
                this.onDone();
                break;
            case 3:
                String message = parcel.readString();
                ParcelUtil.enforceFullyRead(parcel);
                this.onMessage(message);
                break;
            // Unknown codes return false and leave reply untouched.
            default:
                return false;
        }
        // Handled calls write a no-exception header into the reply.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onMessage(final String message) {
        ForwardingAdListener listener = (ForwardingAdListener) this.holder.listener;
        // A plain message is reported as a load failure with error code 0.
        listener.onAdFailedToLoad(0, message);
    }

    /** An app open adapter's failure message, handled as onMessage. */
    @Override
    public final void onError(String message) {
        onMessage(message);
    }

    @Override
    public final void onResult(final ChainedErrorParcel chainedErrorParcel) {
        ForwardingAdListener listener = (ForwardingAdListener) this.holder.listener;
        listener.onAdFailedWithError(chainedErrorParcel);
    }
}

package unnamed;

import android.os.Parcel;

/**
 * Server side of {@link CallbackInterface3}: a loaded ad (code 1) reaches {@link #onClose}, a
 * failure with its error parcel (code 2) reaches {@link #onEvent}.
 */
public abstract class ResponseHandler extends BinderBase implements CallbackInterface3 {
    public ResponseHandler() {
        super(StringDecoder.decode(-1742515476625461L));
    }

    public abstract void onClose();

    public abstract void onEvent(ChainedErrorParcel error);

    @Override
    public final void stop() {
        onClose();
    }

    @Override
    public final void setConfig(ChainedErrorParcel errors) {
        onEvent(errors);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                stop();
                break;
            case 2:
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtil.readParcelable(data, ChainedErrorParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                setConfig(error);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

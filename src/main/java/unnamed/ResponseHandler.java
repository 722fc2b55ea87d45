package unnamed;

import android.os.Parcel;

/** Server side of {@link AdLoadCallback}: each code calls one of the subclass's methods. */
public abstract class ResponseHandler extends BinderBase implements AdLoadCallback {
    public ResponseHandler() {
        super(StringDecoder.decode(-1742515476625461L));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onClose();
                break;
            case 2:
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtil.readParcelable(data, ChainedErrorParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                onEvent(error);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

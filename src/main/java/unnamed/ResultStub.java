/*
 * Binder stub that decodes incoming transactions by code and calls the ResponseListener2 methods:
 * code 1 finishes, code 2 carries an int error code, and code 3 carries a ChainedErrorParcel.
 */
package unnamed;

import android.os.Parcel;

public abstract class ResultStub extends BinderBase implements ResponseListener2 {

    public ResultStub() {
        super(StringDecoder.decode(-2447521473361973L));
    }

    @Override
    public final boolean onTransact(int mode, Parcel in, Parcel out) {
        switch (mode) {
            case 1:
                onFinished();
                break;
            case 2:
                int code = in.readInt();
                ParcelUtil.checkDataEnd(in);
                onErrorCode(code);
                break;
            case 3:
                ChainedErrorParcel err = (ChainedErrorParcel) ParcelUtil.readParcelable(in, ChainedErrorParcel.CREATOR);
                ParcelUtil.checkDataEnd(in);
                onResult(err);
                break;
            default:
                return false;
        }

        // The no-exception marker is written only for handled codes; an unknown code returns false
        // before the reply is touched.
        out.writeNoException();
        return true;
    }
}

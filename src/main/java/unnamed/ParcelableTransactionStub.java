/*
 * Decodes incoming binder transactions for a ResponseListener. Code 1 reads a ChainedErrorParcel,
 * runs ParcelUtil.checkNoExtra on the input, passes the parcel to onResult and writes a reply with
 * no exception. Any other code returns false, meaning the transaction was not handled. Subclasses
 * supply onResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ParcelableTransactionStub extends BinderBase implements ResponseListener {

    public ParcelableTransactionStub() {
        super(StringDecoder.d(-1732748720994357L));
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) throws RemoteException {
        switch (code) {
            case 1 -> {
                ChainedErrorParcel chainedErrorParcel = (ChainedErrorParcel)ParcelUtil.readParcelable(in, ChainedErrorParcel.CREATOR);
                ParcelUtil.checkNoExtra(in);
                ((ResponseListener)this).onResult(chainedErrorParcel);
                out.writeNoException();
                return true;
            }
            default -> {
            }
        }
        return false;
    }
}

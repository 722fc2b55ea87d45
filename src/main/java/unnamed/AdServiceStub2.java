/*
 * Turns incoming binder transactions into callbacks on the AdKit kept in the holder. Code 2
 * reports a loaded ad. Code 3 carries an error string and goes through onError, and code 4 carries
 * a ChainedErrorParcel and goes through onResult. For codes 3 and 4 the payload is read and the
 * parcel is checked as fully consumed before the callback runs. Handled codes then reply with no
 * exception and return true; any other code returns false.
 */
package unnamed;

import android.os.Parcel;

public final class AdServiceStub2 extends BinderBase implements RemoteCallback2 {

    public final AdInfoHolder holder;

    public AdServiceStub2(AdInfoHolder holder) {
        super(StringDecoder.decode(-2416679313209397L));
        this.holder = holder;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtil.readParcelable(data,
                        ChainedErrorParcel.CREATOR);
                ParcelUtil.enforceEnd(data);
                onResult(error);
            } else {
                String error = data.readString();
                ParcelUtil.enforceEnd(data);
                onError(error);
            }
        } else {
            AdKit adKit = (AdKit) holder.delegate;
            adKit.onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onError(String error) {
        AdKit adKit = (AdKit) holder.delegate;
        // The string error path carries no numeric code, so 0 is passed alongside the message.
        adKit.onAdFailedToLoad(0, error);
    }

    @Override
    public final void onResult(ChainedErrorParcel error) {
        AdKit adKit = (AdKit) holder.delegate;
        adKit.onAdFailedWithError(error);
    }
}

/*
 * Unpacks incoming binder transactions and maps each numeric code to one IAdCallback method,
 * reading any arguments from the parcel first. Subclasses implement the callbacks; the constructor
 * passes a decoded string to BinderBase.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends BinderBase implements IAdCallback {
    public CallbackStub() {
        super(StringDecoder.decode(-1748592855349301L));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes 1 to 9 are handled; code 3 calls nothing but still succeeds. Any other code
        // returns false before a reply is written.
        switch(code) {
            case 1: {
                onAdLeftApp();
                break;
            }
            case 2: {
                int errorCode = data.readInt();
                // Called after the argument is read and before the callback runs, so leftover
                // parcel data is caught before dispatch.
                ParcelUtil.enforceNoDataAvail(data);
                onErrorCode(errorCode);
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                onAdClicked();
                break;
            }
            case 5: {
                onAdImpression();
                break;
            }
            case 6: {
                onAdReady();
                break;
            }
            case 7: {
                onAdOpened();
                break;
            }
            case 8: {
                ChainedErrorParcel adData = (ChainedErrorParcel)ParcelUtil.readParcelable(data, ChainedErrorParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                onAdData(adData);
                break;
            }
            case 9: {
                onAdLoaded();
                break;
            }
            default: {
                return false;
            }
        }
        // Reached only by handled codes, which then write a reply header saying no exception
        // occurred.
        reply.writeNoException();
        return true;
    }
}

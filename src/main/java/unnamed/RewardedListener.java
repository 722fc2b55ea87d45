package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener of a signals or rewarded load: loaded (code 2), failed with a message (code 3),
 * or an error parcel (code 4).
 */
public interface RewardedListener extends IInterface {
    void onLoaded() throws RemoteException;

    void onLoadFailed(String message) throws RemoteException;

    void onReward(ChainedErrorParcel error) throws RemoteException;
}

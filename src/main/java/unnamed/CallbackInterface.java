/*
 * Binder interface through which a caller adds a listener, sets the ad unit id and sets an error
 * callback, with each call able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void addListener(AdBinderApi adapter) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setCallback(ChainedErrorParcel callback) throws RemoteException;
}

/*
 * Binder interface with a stop call and a setConfig call, which takes a ChainedErrorParcel and can
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface3 extends IInterface {
    void stop();
    void setConfig(ChainedErrorParcel errors) throws RemoteException;
}

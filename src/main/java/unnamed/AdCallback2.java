/*
 * Binder callback contract that reports success or an integer error code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallback2 extends IInterface {
    void onErrorCode(int errorCode) throws RemoteException;

    void onSuccess() throws RemoteException;
}

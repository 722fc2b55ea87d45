/*
 * Binder interface that delivers a string array as a result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends IInterface {
    void onResult(String[] data) throws RemoteException;
}

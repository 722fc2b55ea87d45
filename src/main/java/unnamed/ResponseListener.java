/*
 * Binder interface whose single callback receives a ChainedErrorParcel.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResponseListener extends IInterface {
   void onResult(ChainedErrorParcel error) throws RemoteException;
}

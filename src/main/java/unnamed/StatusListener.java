package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with a single callback that takes a status string.
 */
public interface StatusListener extends IInterface {
   void notifyStatus(String status) throws RemoteException;
}

/*
 * A binder interface returning an id string and a token string, either of which can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStringService extends IInterface {
    String getId() throws RemoteException;

    String getToken() throws RemoteException;
}

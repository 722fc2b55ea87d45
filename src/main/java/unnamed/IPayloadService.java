/*
 * A binder interface exposing a session object, a name fetch that can fail remotely, and an access
 * check on a wrapped object.
 */
package unnamed;

import android.os.IInterface;

public interface IPayloadService extends IInterface {
    WrappedObject getSession();

    String getName() throws android.os.RemoteException;

    boolean checkAccess(WrappedObject obj);
}

/*
 * Binder interface with one call that returns a WrappedObject and may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ObjectWrapperProvider extends IInterface {
   WrappedObject getObjectWrapper() throws RemoteException;
}

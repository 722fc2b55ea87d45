/*
 * Binder interface with two remote calls, a name and a list of entries, each of which may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ServiceInterface extends IInterface {
    String getName() throws RemoteException;

    ArrayList getEntries() throws RemoteException;
}

/*
 * Binder interface with a single call that hands a list of items to the other side.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onItems(List list) throws RemoteException;
}

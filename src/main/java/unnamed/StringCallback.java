/*
 * Binder interface that receives two strings in one call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringCallback extends IInterface {
    void onStringPair(String str, String str2) throws RemoteException;
}

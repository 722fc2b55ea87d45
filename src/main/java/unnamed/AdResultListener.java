/*
 * Callback interface that reports an AdResult either as received or as failed.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResultListener extends IInterface {
    void onResultReceived(AdResult result) throws RemoteException;

    void onResultFailed(AdResult result) throws RemoteException;
}

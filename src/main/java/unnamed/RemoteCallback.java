/*
 * Binder interface with four lifecycle callbacks that declare RemoteException, and one that
 * delivers a ChainedErrorParcel chunk without declaring it.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onRetry() throws RemoteException;

    void onCancel() throws RemoteException;

    void onBegin() throws RemoteException;

    void onFinish() throws RemoteException;

    void onPayload(ChainedErrorParcel chunk);
}

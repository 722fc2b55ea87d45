package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface for load, close, refresh, finish and error notifications.
 */
public interface CallbackInterface2 extends IInterface {
    void onEvent(ChainedErrorParcel chainedErrorParcel) throws RemoteException;

    void onLoad() throws RemoteException;

    void onClose() throws RemoteException;

    void onRefresh() throws RemoteException;

    void onFinish() throws RemoteException;
}

package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the loaded ad a RequestLauncher shows: its response info, and the show. */
public interface LauncherService extends IInterface {
    InfoProvider getInfoProvider() throws RemoteException;

    void show(ObjectWrapper activity, Logger callback) throws RemoteException;
}

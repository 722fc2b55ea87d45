package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * The remote side told of a native ad's signal events: each call sends a code (1 loaded, 2 click
 * listeners cleared) with the binder token that names the sender.
 */
public interface AdGenRequestService {
    IBinder getBinderToken() throws RemoteException;

    void sendSignal(IBinder token, int code) throws RemoteException;
}

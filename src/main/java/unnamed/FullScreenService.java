package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote side of a loaded full-screen ad: it takes the listener of the show, then shows. */
public interface FullScreenService extends IInterface {
    void setInternalListener(PlayerListener listener) throws RemoteException;

    void pauseAd(ObjectWrapper activity) throws RemoteException;
}

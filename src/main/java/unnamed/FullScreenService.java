package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Show side of a loaded full-screen ad's service ({@link IAdService}): it takes the listener of
 * the show, then shows over the wrapped activity.
 */
public interface FullScreenService extends IInterface {
    void setInternalListener(IRemoteController listener) throws RemoteException;

    void pauseAd(WrappedObject activity) throws RemoteException;
}

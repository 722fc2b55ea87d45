package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote side of a playback controller, reached through a binder.
 */
public interface ControllerBinder extends IInterface {
    void start() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void stop() throws RemoteException;

    void reportStatus(int status) throws RemoteException;
}

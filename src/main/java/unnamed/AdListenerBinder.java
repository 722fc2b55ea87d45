package unnamed;

import android.os.RemoteException;

/**
 * The remote ad listener a dispatcher reports load results to: the error, its code, and the
 * overlay request.
 */
public interface AdListenerBinder {
    void notifyResult(ChainedErrorParcel error) throws RemoteException;

    void notifyCode(int code) throws RemoteException;

    void notifyRequest(AdOverlayStub request) throws RemoteException;
}

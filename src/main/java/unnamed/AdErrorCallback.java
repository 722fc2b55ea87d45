package unnamed;

import android.os.RemoteException;

/** Told an ad failed, by error code. */
public interface AdErrorCallback {
    void onErrorCode(int errorCode) throws RemoteException;
}

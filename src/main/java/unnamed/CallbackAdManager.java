package unnamed;

import android.os.RemoteException;

/** An ad manager that reports its load to a callback passed with the request. */
public interface CallbackAdManager {
    void loadAd(AdRequestParcel request, ManagerLoadCallback callback) throws RemoteException;
}

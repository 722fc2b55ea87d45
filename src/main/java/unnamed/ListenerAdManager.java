package unnamed;

import android.os.RemoteException;

/** An ad manager that reports its load through a listener set beforehand. */
public interface ListenerAdManager {
    void setListener(ManagerLoadListener listener) throws RemoteException;

    void loadAd(AdRequestParcel request) throws RemoteException;
}

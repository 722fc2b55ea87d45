package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote unified native ad mapper: impression and click tracking of the mediated ad's views. */
public interface NativeAdWrapperInterface extends IInterface {
    boolean isInitialized() throws RemoteException;

    void startTracking() throws RemoteException;

    WrappedObject getCallback() throws RemoteException;

    void reportAssets(WrappedObject view, WrappedObject clickableViews, WrappedObject nonClickableViews) throws RemoteException;

    void reportView(WrappedObject view) throws RemoteException;

    boolean wasClicked() throws RemoteException;

    void reportClick(WrappedObject view) throws RemoteException;
}

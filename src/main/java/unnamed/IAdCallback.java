/*
 * Binder interface for ad lifecycle callbacks: load, error code, open, close, click, impression,
 * leaving the app, data and ready. Every method except onAdOpened declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdCallback extends IInterface {
    void onErrorCode(int error) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened();

    void onAdClosed() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdLeftApp() throws RemoteException;

    void onAdData(ChainedErrorParcel infoPack) throws RemoteException;

    void onAdReady() throws RemoteException;
}

/*
 * Binder interface with two remote calls, each taking a request object and a ParcelFileService
 * callback; either can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdSignalService extends IInterface {
    void onLoad(ParcelableRecord request, ParcelFileService callback) throws RemoteException;
    void onSignal(PackageSnapshot request, ParcelFileService callback) throws RemoteException;
}

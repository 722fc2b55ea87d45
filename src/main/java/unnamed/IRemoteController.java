/*
 * Binder callback interface that reports an item, opened, closed, impression and clicked events,
 * and errors given either as an int code or as a parcel; every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteController extends IInterface {
	void onItem(AdInfoHolder2 item) throws RemoteException;

	void onOpened() throws RemoteException;

	void onClosed() throws RemoteException;

	void onImpression() throws RemoteException;

	void onClicked() throws RemoteException;

	void onErrorCode(int code) throws RemoteException;

	void onError(ChainedErrorParcel error) throws RemoteException;
}

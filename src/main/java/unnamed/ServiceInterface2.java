/*
 * Binder interface with two remote calls, release and notifyEvent with a string.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceInterface2 extends IInterface
{
	public void release() throws RemoteException;


	public void notifyEvent(String message) throws RemoteException;
	
}

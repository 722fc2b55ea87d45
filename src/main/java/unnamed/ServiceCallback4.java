/*
 * Binder-style callback interface whose onResult receives an IPayloadService and a string and may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback4 extends IInterface {

	void onResult(IPayloadService service, String value) throws android.os.RemoteException;
}

/*
 * Binder interface that receives either a ChainedErrorParcel result or an error message.
 */
package unnamed;

import android.os.IInterface;

public abstract interface RemoteCallback2 extends IInterface {

	public abstract void onResult(ChainedErrorParcel parcel);

	public abstract void onError(String message);
	
}

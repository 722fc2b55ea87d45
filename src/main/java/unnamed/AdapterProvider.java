/*
 * Binder interface that exposes an adapter creator and a lite SDK version.
 */
package unnamed;

import android.os.IInterface;

public interface AdapterProvider extends IInterface {
	ConfigService getAdapterCreator();

	ExtraParcel getLiteSdkVersion();
}

/*
 * Binder interface receiving error messages and logged events with type, data and a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface EventListener2 extends IInterface {
	void onError(String message);
	void onEventLogged(String eventType, String eventData, Bundle extras);
}

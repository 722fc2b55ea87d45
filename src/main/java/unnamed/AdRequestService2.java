/*
 * Binder interface with one call that sends a name together with two wrapped objects.
 */
package unnamed;

import android.os.IInterface;

public interface AdRequestService2 extends IInterface {
    void sendMessage(String name, WrappedObject first, WrappedObject second);
}

/*
 * A BinderProxy2 that is also an IInterface, passing binder, descriptor and mode straight to the
 * parent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceInterfaceProxy extends BinderProxy2 implements IInterface {
    public ServiceInterfaceProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}

/*
 * Binds an IBinder, an interface descriptor and a code to BinderProxy2 and exposes the result as
 * an IInterface, adding no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ProxyBase extends BinderProxy2 implements IInterface {
    public ProxyBase(IBinder binder, String interfaceDescriptor, int code) {
        super(binder, interfaceDescriptor, code);
    }
}

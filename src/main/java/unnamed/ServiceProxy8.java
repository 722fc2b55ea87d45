/*
 * Generic Binder proxy that passes its binder, interface descriptor and transaction id straight to
 * BinderProxy2 and adds no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Binder proxy for a remote interface. */
public final class ServiceProxy8 extends BinderProxy2
        implements IInterface {

    public ServiceProxy8(
            IBinder binder, String interfaceDescriptor, int transactionId) {
        super(binder, interfaceDescriptor, transactionId);
    }
}

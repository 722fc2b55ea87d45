/*
 * BinderProxy2 subclass marked as an IInterface. It passes the remote binder, interface name and
 * transaction id straight to the parent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy4 extends BinderProxy2 implements IInterface {
    public BinderProxy4(IBinder remote, String interfaceName, int transactionId) {
        super(remote, interfaceName, transactionId);
    }
}

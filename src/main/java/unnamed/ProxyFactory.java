package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The client side of remote callbacks: the local object for a binder in this process, else a proxy. */
public final class ProxyFactory extends BinderProxy2 implements RemoteCallbacks {
    public ProxyFactory(IBinder binder, String descriptor) {
        super(binder, descriptor, 2);
    }

    public static RemoteCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            descriptor = null;
        }
        IInterface local = descriptor == null ? null : binder.queryLocalInterface(descriptor);
        return local instanceof RemoteCallbacks ? (RemoteCallbacks) local : new ProxyFactory(binder, descriptor);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Turns an account accessor binder into the interface: the local object, or a proxy for a remote one. */
public final class AccountAccessorStub {
    public static CallbackContract asInterface(IBinder binder) {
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
        return local instanceof CallbackContract ? (CallbackContract) local : new CallbackProxy2(binder, descriptor, 2);
    }
}

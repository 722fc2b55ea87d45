package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * BinderBase whose calls reach dispatchTransaction through transact and then dispatchTransact;
 * a subclass handles its codes in whichever step it overrides. Unhandled codes return false.
 */
public class BinderBase2 extends BinderBase {

    public BinderBase2(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return transact(code, data, reply);
    }

    public boolean transact(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatchTransact(code, data, reply);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}

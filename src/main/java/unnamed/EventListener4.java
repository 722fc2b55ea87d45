/*
 * Binder interface with notifyEvent, which returns nothing, and two boolean checks on a
 * WrappedObject: one against two strings, one against an AdRequestParcel3.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventListener4 extends IInterface {
    void notifyEvent(WrappedObject target);

    boolean validate(WrappedObject target, String str, String str2) throws RemoteException;

    boolean check(WrappedObject target, AdRequestParcel3
    request) throws RemoteException;
}

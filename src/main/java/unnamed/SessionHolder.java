package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A connected session service: its interface, and whether it runs in this process. */
public interface SessionHolder {
    IInterface getBinder() throws RemoteException;

    boolean isLocal();
}

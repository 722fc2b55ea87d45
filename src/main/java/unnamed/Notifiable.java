package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote listener with a single argument-free event (transaction code 1). */
public interface Notifiable extends IInterface {
    void sendStop();

    /** Sends the event, as {@link #sendStop}. */
    default void notifyListener() throws RemoteException {
        sendStop();
    }
}

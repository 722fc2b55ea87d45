package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with a single callback that takes a status string.
 */
public interface StatusListener extends IInterface {
   void notifyStatus(String status) throws RemoteException;

   /** Tells the listener its callback was dropped, with the status it was dropped with. */
   default void notifyCallbackUnregister(StatusError error) {
      try {
         notifyStatus(error.getMessage());
      } catch (RemoteException e) {
         // The remote side is gone; there is no one left to tell.
      }
   }
}

package unnamed;

import android.os.IInterface;

/**
 * Binder interface with a single callback that takes a status string.
 */
public interface StatusListener extends IInterface {
   void notifyStatus(String status);
}

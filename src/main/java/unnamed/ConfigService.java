/*
 * Binder interface for lookups by name: two return service objects and may throw RemoteException,
 * and two answer boolean checks.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ConfigService extends IInterface, InitListener {
  public abstract RtbAdapterService getInfo(String str) throws RemoteException;
  public abstract AdapterInterface getStatus(String str) throws RemoteException;
  public abstract boolean isEnabled(String str);
  public abstract boolean isAllowed(String str);
}

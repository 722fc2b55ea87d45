package unnamed;

import android.os.RemoteException;

/** Supplies the bidding adapters whose signals a request loader gathers. */
public interface RtbProvider {
    /** The service of the named adapter; RemoteException when none can be reached. */
    RtbAdapterService getOrCacheAdapter(String adapter) throws RemoteException;
}

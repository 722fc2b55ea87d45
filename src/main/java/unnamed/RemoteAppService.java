/*
 * Binder interface for a remote service. WrappedObject callbacks can be added, registered,
 * removed, unregistered or sent text, and features are fetched by name. The service can also load
 * with a context and type, take a listener, and be destroyed; every call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAppService extends IInterface {
    void addCallback(WrappedObject callback) throws RemoteException;
    void registerCallback(WrappedObject callback) throws RemoteException;
    void removeCallback(WrappedObject callback) throws RemoteException;
    void unregisterCallback(WrappedObject callback) throws RemoteException;
    void sendMessage(WrappedObject callback, String content) throws RemoteException;
    WrappedObject getFeature(String featureName) throws RemoteException;
    void setListener(ObjectWrapperProvider listener) throws RemoteException;
    void loadUrl(WrappedObject context, int type) throws RemoteException;
    void destroy() throws RemoteException;
}

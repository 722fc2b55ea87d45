package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Client of the cache service, the session DispatchTask and CacheLookup ask for cached files. The
 * service is bound with its interface name as the action; its binder is always wrapped in a
 * ClientStub, and isLocal tells whether that binder lives in this process.
 */
public class ServiceClient extends ConnectionClient3 implements SessionHolder {

    public ServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(123, callbacks, failedListener, context, looper);
    }

    public ServiceClient(int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, Context context, Looper looper) {
        super(id, callbacks, failedListener, context, looper);
    }

    @Override
    public IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        return new ClientStub(service, getServiceDescriptor(), 2);
    }

    @Override
    public IInterface getBinder() throws RemoteException {
        return getServiceInterface();
    }

    @Override
    public boolean isLocal() {
        IInterface service = this.service;
        return service != null && service.asBinder().queryLocalInterface(getServiceDescriptor()) != null;
    }

    @Override
    public String getServiceDescriptor() {
        return StringDecoder.decode(-2412629159049269L);
    }

    @Override
    public String getStartServiceAction() {
        return getServiceDescriptor();
    }
}

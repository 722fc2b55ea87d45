package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the remote service that ServiceProxy talks to. The service is bound with its
 * interface name as the action; a binder in this process is used directly.
 */
public class ServiceClient extends ConnectionClient3 {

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
        IInterface local = service.queryLocalInterface(getServiceDescriptor());
        return local != null ? local : new ServiceProxy(service);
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

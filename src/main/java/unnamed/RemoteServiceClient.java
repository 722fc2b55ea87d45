package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Client of the same remote service interface as ServiceClient, bound under its own service id. */
public final class RemoteServiceClient extends ServiceClient {

    public RemoteServiceClient(int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, Context context, Looper looper) {
        super(id, callbacks, failedListener, context, looper);
    }

    /** The interface ServiceProxy talks to; a binder in this process is used directly. */
    @Override
    public IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        IInterface local = service.queryLocalInterface(getServiceDescriptor());
        return local != null ? local : new ServiceProxy(service);
    }
}

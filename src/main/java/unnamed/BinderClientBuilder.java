/*
 * A GmsClient that names its service by a decoded descriptor and start action, and turns the bound
 * binder into an IAdSignalService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class BinderClientBuilder extends GmsClient {

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode(-408043367954485L);
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.decode(-408833641936949L);
    }

    public BinderClientBuilder(int gmsVersion, ConnectionCallbacks connectedListener, ConnectionFailedListener connectionFailedListener, Context context, Looper workerLooper) {
        super(gmsVersion, connectedListener, connectionFailedListener, context, workerLooper);
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder yields null rather than a proxy.
        if (service == null) {
            return null;
        }
        IInterface queryLocalInterface = service.queryLocalInterface(StringDecoder.decode(-408352605599797L));
    // queryLocalInterface returns an in-process implementation only when the binder is local with
    // a matching descriptor; otherwise ServiceProxy3 wraps the remote binder.
    return (queryLocalInterface instanceof IAdSignalService) ? (IAdSignalService) queryLocalInterface : new ServiceProxy3(service, StringDecoder.decode(-406492884760629L), 2);
    }
}

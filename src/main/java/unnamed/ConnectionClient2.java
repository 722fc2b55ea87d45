/*
 * Sets up a service connection client. The superclass receives the fixed value 116, while the
 * caller's clientVersion is kept separately and returned as the minimum APK version. The service
 * descriptor, the start action and the local-interface key are all decoded strings.
 * createServiceInterface returns null for a null binder. It reuses a ServiceProxy when
 * queryLocalInterface yields one, and otherwise wraps the remote binder in a new ServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ConnectionClient2 extends ConnectionClient3 {
    public final int clientVersion2;

    public ConnectionClient2(int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, Context context, Looper looper) {
        super(116, connectionCallbacks, connectionFailedListener, context, looper);
        clientVersion2 = clientVersion;
    }

    @Override
    public final int getMinApkVersion() {
        return clientVersion2;
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode(-1077117668292661L);
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.decode(-1075683149215797L);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ServiceProxy serviceProxy;
        if (iBinder == null) {
            serviceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1077452675741749L));
            if (queryLocalInterface instanceof ServiceProxy) {
                serviceProxy = (ServiceProxy) queryLocalInterface;
            } else {
                serviceProxy = new ServiceProxy(iBinder, StringDecoder.decode(-1076215725160501L), 2);
            }
        }
        return serviceProxy;
    }
}

package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of the signals service. The listener hears of the connection; a failure goes to the
 * error listener's onRemoteError when it is a ServiceConnectionBase.
 */
public final class AdServiceClient extends GmsClient {

    public AdServiceClient(Context context, Looper looper, final ConnectionListener listener, final ErrorListener errorListener) {
        super(123, new ConnectionCallbacks() {
            @Override
            public void onConnected() {
                listener.onConnected();
            }

            @Override
            public void onConnectionSuspended(int cause) {
                listener.onConnectionSuspended(cause);
            }
        }, result -> {
            if (errorListener instanceof ServiceConnectionBase) {
                ((ServiceConnectionBase) errorListener).onRemoteError(new ResultInfo(1, result.errorCode, result.resolution, result.errorMessage));
            }
        }, context, looper);
    }

    @Override
    public IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        IInterface local = service.queryLocalInterface(getServiceDescriptor());
        return local instanceof SignalsService ? local : new RtbAdapterProxy(service, getServiceDescriptor(), 0);
    }

    @Override
    public String getServiceDescriptor() {
        return StringDecoder.decode(-408717677819957L);
    }

    @Override
    public String getStartServiceAction() {
        return getServiceDescriptor();
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of the signals service. The listener hears of the connection; a failure goes to the
 * error listener's onRemoteError when it is a ServiceConnectionBase.
 */
public final class AdServiceClient extends GmsClient {
    /** The client's context, wrapped for the service. */
    public final ObjectWrapper handle;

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
        this.handle = new ObjectWrapper(context);
    }

    /**
     * Asks the service for an adapter of the given format. No ad service answers such requests
     * here, so the reply's payload fails when read, naming the format.
     */
    public Reply request(ObjectWrapper handle, Object size, String format, Object listener, Object options, Bundle extras) {
        return new Reply(() -> {
            throw new IllegalStateException("no ad service for a " + format + " adapter");
        });
    }

    /** A reply of the service; payload reads its result. */
    public static final class Reply {
        public final Provider payload;

        public Reply(Provider payload) {
            this.payload = payload;
        }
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

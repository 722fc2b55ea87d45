package unnamed;

import android.content.Context;
import android.os.Looper;

/** Client of the same remote service interface as ServiceClient, bound under its own service id. */
public final class RemoteServiceClient extends ServiceClient {

    public RemoteServiceClient(int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, Context context, Looper looper) {
        super(id, callbacks, failedListener, context, looper);
    }
}

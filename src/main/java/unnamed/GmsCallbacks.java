package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Receives the broker's answer to a GmsClient's service request (code 1: status, binder, extras)
 * and posts it to the client's handler as message 1, tagged with the request id it was made under.
 * The client is let go after the first answer.
 */
public final class GmsCallbacks extends BinderBase {
    public static final String DESCRIPTOR = "unnamed.GmsCallbacks";

    public GmsClient client;
    public final int requestId;

    public GmsCallbacks(GmsClient client, int requestId) {
        super(DESCRIPTOR);
        this.client = client;
        this.requestId = requestId;
    }

    public final void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) {
        GmsClient client = this.client;
        SharedHelpers.checkNotNull(client);
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(1, this.requestId, -1, new ConnectTask(client, statusCode, binder, bundle)));
        this.client = null;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        int statusCode = data.readInt();
        IBinder binder = data.readStrongBinder();
        Bundle bundle = ParcelUtil.readTyped(data, Bundle.CREATOR);
        ParcelUtil.enforceFullyRead(data);
        onPostInitComplete(statusCode, binder, bundle);
        reply.writeNoException();
        return true;
    }
}

package unnamed;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a GmsClient's connection events on its looper. arg1 of each message is the binding tag it
 * was sent under; a message with an older tag only releases its callback.
 */
public final class ClientHandler extends Handler {
    public final GmsClient client;

    public ClientHandler(GmsClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message msg) {
        GmsClient client = this.client;
        if (client.lastRequestId.get() != msg.arg1) {
            if (msg.obj instanceof ListenerRegistration) {
                ((ListenerRegistration) msg.obj).unregister();
            }
            return;
        }
        switch (msg.what) {
            case 3:
            case 4:
            case 5: {
                // Play services is unavailable (3) or the bind gave no service (4, 5): arg2 is the
                // error code. The client stays disconnected.
                if (msg.what != 3) {
                    client.setState(1, null);
                }
                PendingIntent resolution = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
                SourceRef result = new SourceRef(msg.arg2, resolution, null);
                client.connectionResult = result;
                if (client.connectionListener != null) {
                    client.connectionListener.dispatch(result);
                }
                return;
            }
            case 6: {
                // The service went away: arg2 is the cause.
                client.setState(5, null);
                if (client.connectionCallbacks != null) {
                    client.connectionCallbacks.onConnectionSuspended(msg.arg2);
                }
                return;
            }
            case 1:
            case 7: {
                ListenerRegistration callback = (ListenerRegistration) msg.obj;
                Boolean registered;
                synchronized (callback) {
                    registered = callback.registered;
                }
                if (registered != null) {
                    deliver(client, callback);
                }
                synchronized (callback) {
                    callback.released = true;
                }
                callback.unregister();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Code 0 means the service answered: a callback that cannot finish the connection fails it with
     * code 8. Any other code fails the connection with that code and the intent in the extras.
     */
    private static void deliver(GmsClient client, ListenerRegistration callback) {
        int code = callback.requestCode;
        if (code == 0) {
            if (!callback.isReady()) {
                client.setState(1, null);
                callback.handleEvent(new ResultInfo(8));
            }
            return;
        }
        client.setState(1, null);
        PendingIntent resolution = callback.extras != null
                ? (PendingIntent) callback.extras.getParcelable("pendingIntent") : null;
        callback.handleEvent(new ResultInfo(1, code, resolution, null));
    }
}

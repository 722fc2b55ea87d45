/*
 * Turns service-connection callbacks into messages on the client's handler, so the client reacts
 * on that handler's looper rather than inside the binding callback. A connect stores a binder
 * proxy in client.serviceStub and posts message 7. A disconnect clears the stub and posts 6. A
 * null binder posts 4 or 5.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBindingListener implements ServiceConnection {
    public final GmsClient client;
    public final int connectionId;

    public ServiceBindingListener(GmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsClient client = this.client;
        if (service == null) {
            int state;
            synchronized (client.stateLock) {
                state = client.state;
            }
            int what;
            // The state is copied under stateLock and checked outside it. State 3 also sets
            // connecting and switches the message from 4 to 5, and both messages carry the last
            // request id and 16.
            if (state == 3) {
                client.connecting = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.lastRequestId.get(), 16));
            return;
        }
        // serviceStub is set under clientLock. A same-process BrokerProxy is reused when
        // queryLocalInterface returns one; otherwise the raw binder is wrapped.
        synchronized (client.clientLock) {
            GmsClient current = this.client;
            IInterface queryLocalInterface = service.queryLocalInterface(StringDecoder.decode(-2565177807468597L));
            current.serviceStub = queryLocalInterface != null && queryLocalInterface instanceof BrokerProxy
                    ? (BrokerProxy) queryLocalInterface
                    : new BrokerProxy(service);
        }
        GmsClient current = this.client;
        int connectionId = this.connectionId;
        DispatchingListener deliveryCallback = new DispatchingListener(current, 0);
        Handler handler = current.handler;
        // Messages 7 and 6 carry this listener's connectionId, not the last request id used for a
        // null binder.
        handler.sendMessage(handler.obtainMessage(7, connectionId, -1, deliveryCallback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClient client;
        synchronized (this.client.clientLock) {
            client = this.client;
            client.serviceStub = null;
        }
        int disconnected = this.connectionId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, disconnected, 1));
    }
}
